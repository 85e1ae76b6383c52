/*
 * A view model that adds nothing to BaseViewModel beyond a constructor passing the Application
 * through.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class LogoViewModel extends BaseViewModel {

    public LogoViewModel(@NonNull @NotNull Application application) {
        super(application);

    }
}
