/*
 * A FragmentNavigator registered under the name fixfragment, built with a null context, a null
 * manager and container id 0.
 */
package com.pelmezo.lib_common.navigator;

import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

@Navigator.Name("fixfragment")//自定义fragmentdestination的节点标记
public class FixFragmentNavigator extends FragmentNavigator {
    protected FixFragmentNavigator() {
        super(null, null, 0);
    }
}
