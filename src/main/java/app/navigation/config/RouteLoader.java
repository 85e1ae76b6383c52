/*
 * Contract for generated route classes: each one appends its route JSON strings to the given list.
 */
package app.navigation.config;

import java.util.List;

/**
 * describe 加载路由信息接口
 */
public interface RouteLoader {

    void loadRoutes(List<String> list);

}
