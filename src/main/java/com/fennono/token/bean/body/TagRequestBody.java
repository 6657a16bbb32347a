/*
 * Request body with tag ids, plus current page, page size and sort, all sent as strings.
 */
package com.fennono.token.bean.body;

import java.util.List;

public class TagRequestBody {
    public List<String> tagIdList;
    public String current;
    public String pageSize;
    public String sort;

}
