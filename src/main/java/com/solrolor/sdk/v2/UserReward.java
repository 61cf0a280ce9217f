/*
 * Thrift struct for a reward: an optional RewardType and a required integer award, with
 * value-style equals, hashCode and toString.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserReward implements Serializable {
    @Field(id = 1, name = "type", required = false)
    public RewardType type;

    @Field(id = 2, name = "award", required = true)
    public Integer award;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserReward that = (UserReward) o;

        // Equality rests on type alone. Enum constants compare by reference, and two null types
        // count as equal.
        return type == that.type;

    }

    @Override
    public int hashCode() {
        // Null fields add 0. With type null and award 5, the hash is 31 * 0 + 5 = 5.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (award != null ? award.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserReward{" +
                "type=" + type +
                ", award=" + award +
                '}';
    }
}
