/*
 * Generic page of results: the list, plus page and total counters under two sets of names.
 */
package com.fennono.token.bean.dto;

import java.util.List;

public class ListDTO<T> {

    public List<T> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public int currentPage;
    public int totalPage;
    public int totalRow;
}
