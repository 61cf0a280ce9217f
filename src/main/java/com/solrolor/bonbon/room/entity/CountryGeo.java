/*
 * Plain holder for one country row. The string constants name its columns, and each field is read
 * and changed only through its getter and setter.
 */
package com.solrolor.bonbon.room.entity;

/**
 * One country of the country filter, as stored in the CountryGeo table. The server's order value
 * is used both as id (the primary key) and as the sort order of {@code getAll()}.
 */
public class CountryGeo {
    /**
     * Column names used against the CountryGeo table. They must stay equal to the stored column
     * names for queries and row mapping to match.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String CODE = "code";
    public static final String ORDER = "order";
    public static final String ENCRYPT_POLYGON = "encryptPolygon";

    /**
     * Boxed so an unset id is bound as NULL, which lets SQLite pick the key.
     */
    private Integer id;
    private String name;
    private String code;
    /**
     * A primitive, so it reads as 0 on an instance whose order was never set.
     */
    private int order;
    /**
     * Encoded country outline, as sent by the server; kept as opaque text.
     */
    private String encryptPolygon;

    public CountryGeo() {}

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getEncryptPolygon() {
        return encryptPolygon;
    }

    public void setEncryptPolygon(String encryptPolygon) {
        this.encryptPolygon = encryptPolygon;
    }

    @Override
    public String toString() {
        // Leaves out encryptPolygon, so the encoded outline never appears in this text.
        return "CountryGeo{id=" + id + ", name='" + name + "', code='" + code + "', order=" + order + '}';
    }
}
