/*
 * Paging data and criteria for a song search, built with SearchRequestBuilder. The fields named
 * setPageIndex, setPageSize and setTotalCount hold data; getPageIndex and getPageSize read them.
 * getSearchParam creates an empty SearchParam on first access when none was set.
 */
package search.model;

import androidx.annotation.CheckResult;

public class SearchRequest {
    public int setPageIndex;
    public int setPageSize;
    public int setTotalCount;

    public SearchParam searchParam;
    public int resultType;

    /**
     * Lazily creates the criteria object, so callers can fill it through this getter without a
     * null check.
     */
    public SearchParam getSearchParam() {
        if (searchParam == null) {
            searchParam = new SearchParam();
        }
        return searchParam;
    }

    public int getResultType() {
        return resultType;
    }

    public int getPageIndex() {
        return setPageIndex;
    }

    public int getPageSize() {
        return setPageSize;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setPageIndex(int setPageIndex) {
        this.setPageIndex = setPageIndex;
    }

    /**
     * Collects criteria and paging values and copies them into a new SearchRequest in build.
     */
    public static final class SearchRequestBuilder {

        public SearchParam searchParam;
        public int pageIndex;
        public int pageSize;
        public int totalCount;

        public SearchRequestBuilder() {

        }

        @CheckResult
        public SearchRequestBuilder setSearchParam(SearchParam searchParam) {
            this.searchParam = searchParam;
            return this;
        }

        @CheckResult
        public SearchRequestBuilder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        @CheckResult
        public SearchRequestBuilder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }


        /**
         * totalCount has no setter, so setTotalCount is always 0; resultType is not copied and
         * stays 0. A null searchParam is later replaced by getSearchParam.
         */
        public SearchRequest build() {
            SearchRequest searchRequest = new SearchRequest();
            searchRequest.setPageIndex = pageIndex;
            searchRequest.setPageSize = pageSize;
            searchRequest.searchParam = searchParam;
            searchRequest.setTotalCount = totalCount;
            return searchRequest;
        }

    }
}
