/*
 * Keeps the 22 text views of the info panel as final fields, filled once through the constructor's
 * parameter list. Subclasses pass the views positionally from their mapped arrays, so the
 * parameter order here and the argument order there must match.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the device and version info panel: one text per line it shows.
 */
public abstract class MainProductInfoViewBinding extends ViewDataBinding {
  /**
   * Each field is final and public, so after construction the view reference can be read but not
   * replaced.
   */
  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvBoxType;

  @NonNull
  public final AppCompatTextView tvBuildInfo;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvCompanyProduct;

  @NonNull
  public final AppCompatTextView tvDeviceId;

  /**
   * Label views are held apart from their value views, for example tvDeviceIdLabel beside
   * tvDeviceId, so code can reach the label separately from the value.
   */
  @NonNull
  public final AppCompatTextView tvDeviceIdLabel;

  @NonNull
  public final AppCompatTextView tvDns;

  @NonNull
  public final AppCompatTextView tvHardwareVersion;

  @NonNull
  public final AppCompatTextView tvIpAddress;

  @NonNull
  public final AppCompatTextView tvMacAddress;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvProductVersion;

  @NonNull
  public final AppCompatTextView tvProductVersionLabel;

  /**
   * tvSerialNumber and tvSerialNumberLabel follow the same value-and-label split, as do the
   * product version pair and the version pair.
   */
  @NonNull
  public final AppCompatTextView tvSerialNumber;

  @NonNull
  public final AppCompatTextView tvSerialNumberLabel;

  @NonNull
  public final AppCompatTextView tvServerAddress;

  @NonNull
  public final AppCompatTextView tvSoftwareVersion;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  @NonNull
  public final AppCompatTextView tvUptime;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionLabel;

  /**
   * All 22 parameters share the type AppCompatTextView, so a swapped pair still compiles. For
   * example, if a caller passed the eighth and seventh views in reverse, tvDeviceIdLabel would
   * point at the view meant for tvDns.
   */
  public MainProductInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAppVersion,
      AppCompatTextView tvBoxType,
      AppCompatTextView tvBuildInfo,
      AppCompatTextView tvChannel,
      AppCompatTextView tvCompanyProduct,
      AppCompatTextView tvDeviceId,
      AppCompatTextView tvDeviceIdLabel,
      AppCompatTextView tvDns,
      AppCompatTextView tvHardwareVersion,
      AppCompatTextView tvIpAddress,
      AppCompatTextView tvMacAddress,
      AppCompatTextView tvModel,
      AppCompatTextView tvProductVersion,
      AppCompatTextView tvProductVersionLabel,
      AppCompatTextView tvSerialNumber,
      AppCompatTextView tvSerialNumberLabel,
      AppCompatTextView tvServerAddress,
      AppCompatTextView tvSoftwareVersion,
      AppCompatTextView tvUpdateTime,
      AppCompatTextView tvUptime,
      AppCompatTextView tvVersion,
      AppCompatTextView tvVersionLabel) {
    // The parent constructor runs first, so during it every view field is still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersion = tvAppVersion;
    this.tvBoxType = tvBoxType;
    this.tvBuildInfo = tvBuildInfo;
    this.tvChannel = tvChannel;
    this.tvCompanyProduct = tvCompanyProduct;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceIdLabel = tvDeviceIdLabel;
    this.tvDns = tvDns;
    this.tvHardwareVersion = tvHardwareVersion;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
    this.tvModel = tvModel;
    this.tvProductVersion = tvProductVersion;
    this.tvProductVersionLabel = tvProductVersionLabel;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberLabel = tvSerialNumberLabel;
    this.tvServerAddress = tvServerAddress;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUptime = tvUptime;
    this.tvVersion = tvVersion;
    this.tvVersionLabel = tvVersionLabel;
  }
}
