/*
 * Holds the 45 id-carrying views of the version and diagnostics popup as public final fields,
 * filled once by the constructor from views the concrete subclass has mapped and cast. The fields
 * fall into action buttons, close and dot images, ConstraintLayout containers, input widgets
 * (switches, radio buttons, a tab bar, a list) and text views for results and settings. The class
 * holds no logic; callers attach listeners and write text straight to the fields.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The version and diagnostics popup: its tabs (base info, network check, voice, upgrade, system) and their views.
 */
public abstract class HomeVersionInfoPopupviewBinding extends ViewDataBinding {
  /**
   * The seven fields from here to btnStartCheckAi are named as buttons but typed as
   * AppCompatTextView, so they respond to clicks only through listeners the caller sets.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnBoxUpgrade;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnCheckRenew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnInstall;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnRefreshParams;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnScreen;

  /**
   * btnStartCheckAi is found by R.id.start_check_ai, not by a btn_-prefixed id, so a search for
   * the field's id by its name will miss it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnStartCheckAi;

  /**
   * ivBtnClose is only the close image; closing the popup depends on a click listener the caller
   * sets.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBtnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUpgradeDot;

  /**
   * The ten ConstraintLayout fields from here to layoutXiaoAiCheck are containers; setting one's
   * visibility hides or shows every child inside it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAlert;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBaseInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBoxUpgrade;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBoxUpgradeTip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutKnownChip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNetCheck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSystemSet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUnknownChip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUpgradeCheck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutXiaoAiCheck;

  /**
   * lvCmd is a plain ListView, so its rows come from whatever Adapter the caller sets on it; it
   * shows no rows until one is set.
   */
  @NonNull
  public final android.widget.ListView lvCmd;

  /**
   * progressDownload is the common library's ProgressCircleView, so its API is defined there
   * rather than in the Android widget set.
   */
  @NonNull
  public final com.pelmezo.lib_common.download.ProgressCircleView progressDownload;

  /**
   * rbDomainCheck and rbLanCheck are RadioButtons; they exclude each other only if the layout
   * places them in the same RadioGroup.
   */
  @NonNull
  public final android.widget.RadioButton rbDomainCheck;

  @NonNull
  public final android.widget.RadioButton rbLanCheck;

  /**
   * The two Switch fields are the framework's android.widget.Switch, so their state changes are
   * heard through a CompoundButton.OnCheckedChangeListener.
   */
  @NonNull
  public final android.widget.Switch switchPingLoop;

  @NonNull
  public final android.widget.Switch switchXiaoAi;

  /**
   * tabLayout is a Material TabLayout; which container a tab shows is up to the caller's
   * OnTabSelectedListener, as this class links no tab to any layout.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The nineteen AppCompatTextView fields from here to the end show values and results; the
   * binding sets no text, so each starts with whatever the layout gives it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAiResult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAuthUnitId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClearRoomStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvControlUnitId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentVersion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeviceId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDnsResult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLandscape;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLiTongErp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOauth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOpenRoom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlayGame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPort;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPreview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvServerIp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTimeOutStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTokenResult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUpgradeStatus;

  /**
   * tvXiaoSpeakVolume is the last field and matches slot 45, the highest index the subclass maps.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvXiaoSpeakVolume;

  /**
   * Parameters come in the same order as the fields and as the subclass's slots 1 to 45; many
   * share a type, so a swap compiles yet wires the wrong view.
   */
  public HomeVersionInfoPopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnBoxUpgrade,
      androidx.appcompat.widget.AppCompatTextView btnCheckRenew,
      androidx.appcompat.widget.AppCompatTextView btnDownload,
      androidx.appcompat.widget.AppCompatTextView btnInstall,
      androidx.appcompat.widget.AppCompatTextView btnRefreshParams,
      androidx.appcompat.widget.AppCompatTextView btnScreen,
      androidx.appcompat.widget.AppCompatTextView btnStartCheckAi,
      androidx.appcompat.widget.AppCompatImageView ivBtnClose,
      androidx.appcompat.widget.AppCompatImageView ivUpgradeDot,
      androidx.constraintlayout.widget.ConstraintLayout layoutAlert,
      androidx.constraintlayout.widget.ConstraintLayout layoutBaseInfo,
      androidx.constraintlayout.widget.ConstraintLayout layoutBoxUpgrade,
      androidx.constraintlayout.widget.ConstraintLayout layoutBoxUpgradeTip,
      androidx.constraintlayout.widget.ConstraintLayout layoutKnownChip,
      androidx.constraintlayout.widget.ConstraintLayout layoutNetCheck,
      androidx.constraintlayout.widget.ConstraintLayout layoutSystemSet,
      androidx.constraintlayout.widget.ConstraintLayout layoutUnknownChip,
      androidx.constraintlayout.widget.ConstraintLayout layoutUpgradeCheck,
      androidx.constraintlayout.widget.ConstraintLayout layoutXiaoAiCheck,
      android.widget.ListView lvCmd,
      com.pelmezo.lib_common.download.ProgressCircleView progressDownload,
      android.widget.RadioButton rbDomainCheck,
      android.widget.RadioButton rbLanCheck,
      android.widget.Switch switchPingLoop,
      android.widget.Switch switchXiaoAi,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.AppCompatTextView tvAiResult,
      androidx.appcompat.widget.AppCompatTextView tvAuthUnitId,
      androidx.appcompat.widget.AppCompatTextView tvClearRoomStatus,
      androidx.appcompat.widget.AppCompatTextView tvControlUnitId,
      androidx.appcompat.widget.AppCompatTextView tvCurrentVersion,
      androidx.appcompat.widget.AppCompatTextView tvDeviceId,
      androidx.appcompat.widget.AppCompatTextView tvDnsResult,
      androidx.appcompat.widget.AppCompatTextView tvLandscape,
      androidx.appcompat.widget.AppCompatTextView tvLiTongErp,
      androidx.appcompat.widget.AppCompatTextView tvOauth,
      androidx.appcompat.widget.AppCompatTextView tvOpenRoom,
      androidx.appcompat.widget.AppCompatTextView tvPlayGame,
      androidx.appcompat.widget.AppCompatTextView tvPort,
      androidx.appcompat.widget.AppCompatTextView tvPreview,
      androidx.appcompat.widget.AppCompatTextView tvServerIp,
      androidx.appcompat.widget.AppCompatTextView tvTimeOutStatus,
      androidx.appcompat.widget.AppCompatTextView tvTokenResult,
      androidx.appcompat.widget.AppCompatTextView tvUpgradeStatus,
      androidx.appcompat.widget.AppCompatTextView tvXiaoSpeakVolume) {
    // Passes the local field count to ViewDataBinding before any view is stored; the subclass
    // passes 0, so no observable is tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so the binding keeps pointing at these views for its
    // whole life.
    this.btnBoxUpgrade = btnBoxUpgrade;
    this.btnCheckRenew = btnCheckRenew;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnRefreshParams = btnRefreshParams;
    this.btnScreen = btnScreen;
    this.btnStartCheckAi = btnStartCheckAi;
    this.ivBtnClose = ivBtnClose;
    this.ivUpgradeDot = ivUpgradeDot;
    this.layoutAlert = layoutAlert;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutBoxUpgrade = layoutBoxUpgrade;
    this.layoutBoxUpgradeTip = layoutBoxUpgradeTip;
    this.layoutKnownChip = layoutKnownChip;
    this.layoutNetCheck = layoutNetCheck;
    this.layoutSystemSet = layoutSystemSet;
    this.layoutUnknownChip = layoutUnknownChip;
    this.layoutUpgradeCheck = layoutUpgradeCheck;
    this.layoutXiaoAiCheck = layoutXiaoAiCheck;
    this.lvCmd = lvCmd;
    this.progressDownload = progressDownload;
    this.rbDomainCheck = rbDomainCheck;
    this.rbLanCheck = rbLanCheck;
    this.switchPingLoop = switchPingLoop;
    this.switchXiaoAi = switchXiaoAi;
    this.tabLayout = tabLayout;
    this.tvAiResult = tvAiResult;
    this.tvAuthUnitId = tvAuthUnitId;
    this.tvClearRoomStatus = tvClearRoomStatus;
    this.tvControlUnitId = tvControlUnitId;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceId = tvDeviceId;
    this.tvDnsResult = tvDnsResult;
    this.tvLandscape = tvLandscape;
    this.tvLiTongErp = tvLiTongErp;
    this.tvOauth = tvOauth;
    this.tvOpenRoom = tvOpenRoom;
    this.tvPlayGame = tvPlayGame;
    this.tvPort = tvPort;
    this.tvPreview = tvPreview;
    this.tvServerIp = tvServerIp;
    this.tvTimeOutStatus = tvTimeOutStatus;
    this.tvTokenResult = tvTokenResult;
    this.tvUpgradeStatus = tvUpgradeStatus;
    this.tvXiaoSpeakVolume = tvXiaoSpeakVolume;
  }
}
