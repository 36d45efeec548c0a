/*
 * Wraps a paged answer whose data is a PageData holding one page's items, its page number and the
 * total page count. The helpers fall back to defaults when data or list is absent, so a null data
 * reads as an empty list that is both the first and the last page.
 */
package com.draralix.www.shop.app.data.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer whose data is one page of a list.
 */
public class ResultListModel<T> extends ResultModel<ResultListModel.PageData<T>> {

    public List<T> getList() {
        PageData<T> page = getData();
        // A missing page or list yields a new empty list, so callers never get null.
        return page == null || page.list == null ? new ArrayList<T>() : page.list;
    }

    public boolean isFirstPage() {
        return getData() == null || getData().page <= 1;
    }

    public boolean isLastPage() {
        // Page 3 of 3, or page 5 of 3, gives true; page 2 of 3 gives false.
        return getData() == null || getData().page >= getData().totalPages;
    }

    public static class PageData<T> {
        private List<T> list;
        private int page;
        private int totalPages;
    }
}
