/*
 * Part of a small working replacement for the app's back end, which can't be had: small helpers
 * that the stand-in services share.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.Paging;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToLongFunction;

import org.apache.thrift.TApplicationException;

final class Calls {

    private Calls() {
    }

    /**
     * For the interface methods that no job of the app calls: they are not served, and the client
     * gets the same answer as for a method the service does not have.
     */
    static TApplicationException unknown(String method) {
        return new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + method + "'");
    }

    static TApplicationException failure(String message) {
        return new TApplicationException(TApplicationException.INTERNAL_ERROR, message);
    }

    /**
     * Items (newest first) older than paging.beforeDate, at most paging.maxResults of them. A
     * missing or non-positive date means "from the newest", a missing size 100.
     */
    static <T> List<T> page(List<T> newestFirst, DateRangePaging paging, ToLongFunction<T> time) {
        long before = paging == null || paging.beforeDate == null || paging.beforeDate <= 0 ? Long.MAX_VALUE : paging.beforeDate;
        int max = paging == null || paging.maxResults == null || paging.maxResults <= 0 ? 100 : paging.maxResults;
        List<T> page = new ArrayList<>();
        for (T item : newestFirst) {
            if (page.size() >= max) {
                break;
            }
            if (time.applyAsLong(item) < before) {
                page.add(item);
            }
        }
        return page;
    }

    /** One page by offset (or page number) and page size; a missing size means 20. */
    static <T> List<T> page(List<T> items, Paging paging) {
        int size = paging == null || paging.pageSize == null || paging.pageSize <= 0 ? 20 : paging.pageSize;
        int offset = 0;
        if (paging != null && paging.offset != null) {
            offset = Math.max(paging.offset, 0);
        } else if (paging != null && paging.pageNum != null) {
            offset = Math.max(paging.pageNum, 0) * size;
        }
        if (offset >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(offset, Math.min(items.size(), offset + size)));
    }
}
