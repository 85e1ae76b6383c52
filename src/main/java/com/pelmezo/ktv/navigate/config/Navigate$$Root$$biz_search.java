/*
 * Appends the biz_search route table to the caller's list as one JSON string with two fragment
 * routes; their path keys sit under /biz_search/search while their classes are in
 * com.pelmezo.biz_search.
 */
package com.pelmezo.ktv.navigate.config;

import app.navigation.config.RouteLoader;

import java.util.List;

public class Navigate$$Root$$biz_search implements RouteLoader {
  @Override
  public void loadRoutes(List<String> routes) {
    routes.add("{\"/biz_search/search/SearchFragment\":{\"isFragment\":true,\"path\":\"/biz_search/search/SearchFragment\",\"asStarter\":false,\"isTab\":false,\"className\":\"com.pelmezo.biz_search.SearchFragment\",\"id\":1755352741},\"/biz_search/search/NormalInputFragment\":{\"isFragment\":true,\"path\":\"/biz_search/search/NormalInputFragment\",\"asStarter\":false,\"isTab\":false,\"className\":\"com.pelmezo.biz_search.NormalInputFragment\",\"id\":4782896}}");
  }
}
