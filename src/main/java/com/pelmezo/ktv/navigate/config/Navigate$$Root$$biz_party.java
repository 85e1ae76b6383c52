/*
 * Registers the biz_party route table by appending one JSON string to the caller's list. The
 * string maps four route paths to fragment entries, each with isFragment true and asStarter and
 * isTab false. Nothing is parsed here, so the text must stay valid JSON for whatever reads the
 * list.
 */
package com.pelmezo.ktv.navigate.config;

import app.navigation.config.RouteLoader;

import java.util.List;

public class Navigate$$Root$$biz_party implements RouteLoader {
  @Override
  public void loadRoutes(List<String> routes) {
    routes.add("{\"/biz_party/QuietBarFragment\":{\"isFragment\":true,\"path\":\"/biz_party/QuietBarFragment\",\"asStarter\":false,\"isTab\":false,\"className\":\"com.pelmezo.biz_party.fragment.QuietBarFragment\",\"id\":1010684802},\"/biz_party/ElectronicFragment\":{\"isFragment\":true,\"path\":\"/biz_party/ElectronicFragment\",\"asStarter\":false,\"isTab\":false,\"className\":\"com.pelmezo.biz_party.fragment.ElectronicFragment\",\"id\":1597182209},\"/biz_party/PartyHomeFragment\":{\"isFragment\":true,\"path\":\"/biz_party/PartyHomeFragment\",\"asStarter\":false,\"isTab\":false,\"className\":\"com.pelmezo.biz_party.fragment.PartyHomeFragment\",\"id\":2009067038},\"/biz_party/PartyThemeFragment\":{\"isFragment\":true,\"path\":\"/biz_party/PartyThemeFragment\",\"asStarter\":false,\"isTab\":false,\"className\":\"com.pelmezo.biz_party.fragment.PartyThemeFragment\",\"id\":92434438}}");
  }
}
