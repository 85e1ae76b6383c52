/*
 * Holds paging, two flags and the request body for a comprehensive search; the repository reads
 * them through the getters to fill the query parameters and the JSON body.
 */
package app.search.params;

import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;

public class ComprehensiveSearchParams {

    public int page , size , relationFlag , smart;

    public SearchRequestBody requestBody;

    public int getSmart() {
        return smart;
    }

    public int getPage() {
        return page;
    }

    /**
     * Creates a TOTAL body on first access, so callers always get a non-null body.
     */
    public SearchRequestBody getRequestBody() {
        if(requestBody == null){
            requestBody = new SearchRequestBody(SearchBodyWay.TOTAL);
        }
        return requestBody;
    }

    public int getSize() {
        return size;
    }

    public int getRelationFlag() {
        return relationFlag;
    }

    public void setSmart(int smart) {
        this.smart = smart;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRequestBody(SearchRequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * relationFlag becomes 1 only for SearchWay.RELATION and 0 otherwise, including a null way;
     * the repository sends it as the smart query parameter.
     */
    public ComprehensiveSearchParams(SearchWay way){
        relationFlag = 0;
        smart = 0;
        if(way == SearchWay.RELATION){
            relationFlag = 1;
        }
    }

}
