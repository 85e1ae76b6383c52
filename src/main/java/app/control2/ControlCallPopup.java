/*
 * Shows a call panel with four fixed buttons and a grid of up to eight service names read from
 * CallManager. Tapping a grid entry or a button either sends a call string through CallManager or
 * starts an ERP screen. The popup's height and offset come from callType, orientation, chip role,
 * device type and quiet-bar mode. The height and quiet-bar offset getters call updateVisibility
 * first, so the divider and grid match the current stop-soft setting. quietBarModel is captured
 * once at construction, and when it is set, any click reaching onClick also dismisses the popup.
 */
package app.control2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ControlCallViewBinding;
import com.pelmezo.biz_main.frg.adapter.CustomServiceAdapter;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;

import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.ToastUtils;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import device.chip.ChipClient;
import device.display.DeviceType;
import device.display.ScreenUtil;

import java.util.List;

public class ControlCallPopup extends BindingPopup<BaseViewModel, ControlCallViewBinding> implements View.OnClickListener {
    /**
     * Must implement ViewModelStoreOwner, because createViewModel casts it; it is also the context
     * for toasts, dp conversion and ERP launches.
     */
    public Context ownerContext;
    /**
     * CallManager instance fetched once in the constructor; several methods call
     * CallManager.getInstance() again instead of using this field.
     */
    public CallManager callConfig;

    public CustomServiceAdapter serviceAdapter;

    /**
     * Values 2 and 3 each select their own height and offset and show the divider and grid; any
     * other value uses the default sizes and leaves the grid's visibility as the layout sets it.
     */
    public int callType = 0;

    public ControlCallPopup(Context context, int callType) {
        super(context);
        this.ownerContext = context;
        this.callType = callType;
        // Read only here, so a later change of quiet-bar mode does not affect a popup that has
        // already been constructed.
        quietBarModel = ServiceLocator.getPartyService().isQuietBarModel();
        callConfig = CallManager.getInstance();
    }

    public boolean quietBarModel;

    @Override
    public BaseViewModel createViewModel() {
        // Popups created from the same owner get the same BaseViewModel, because ViewModelProvider
        // returns the instance already stored for that class.
        return new ViewModelProvider((ViewModelStoreOwner) ownerContext, ViewModelProvider.AndroidViewModelFactory
                .getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        List<String> serverNames = callConfig.getServerNames();
        binding.rvCustomService.setLayoutManager(new GridLayoutManager(ownerContext,4));
        // Caps the grid at eight entries, which fills two rows of the four-column layout; subList
        // is a view of the manager's list, not a copy, and a null list reaches the adapter
        // unchanged.
        if (serverNames != null && serverNames.size() > 8) {
            serverNames = serverNames.subList(0, 8);
        }
        binding.rvCustomService.addItemDecoration(new RecyclerviewDividerDecoration(10, 10));
        serviceAdapter = new CustomServiceAdapter(R.layout.item_call_custom);
        serviceAdapter.setList(serverNames);
        binding.rvCustomService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Object item = adapter.getItem(position);
                // Only String items trigger a call, and the item itself is the name passed to
                // CallManager.call.
                if (item instanceof String) {
                    String serviceName = (String) item;
                    callConfig.call(serviceName);
                }
            }
        });
        // Sizes the blur view to the drink-service container's width and height as they are at the
        // moment of this call.
        matchViewSize(binding.blurview);
    }


    @Override
    public void initViews() {
        applyIconSizes();
        binding.ivServiceBg.setOnClickListener(this);
        binding.ivForkBg.setOnClickListener(this);
        binding.ivDeviceBg.setOnClickListener(this);
        binding.ivOrderBg.setOnClickListener(this);

        // On the primary chip the order button shows only when either ERP flag is set and the ERP
        // is not self-hosted, and is hidden otherwise. On other chips it is hidden unless the ERP
        // is server-only and order entry is enabled; when both hold, the layout's own visibility
        // is kept.
        if (ChipClient.getChipInfo().isPrimaryChip()) {
            if (CallManager.getInstance().isFirstErp() || CallManager.getInstance().isSecondErp()) {
                if (!CallManager.getInstance().isErpSelfHosted()) {
                    binding.clOrderContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.clOrderContainer.setVisibility(View.GONE);
                }
            } else {
                binding.clOrderContainer.setVisibility(View.GONE);
            }
        } else if (!CallManager.getInstance().isErpServerOnly() || !AddressManager.getInstance().getSettingsReader().isOrderEntryEnabled()) {
            binding.clOrderContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only on A40 devices. It swaps each of the four icons to its A40 drawable and makes it a
     * square of res_dp_30 with a res_dp_19 top margin. setLayoutParams is what applies the edited
     * params, and other devices keep the layout's icons and sizes.
     */
    public void applyIconSizes() {
        if (DeviceType.isA40()) {
            binding.ivServiceIcon.setBackgroundResource(R.drawable.a40_control_call_service_icon);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivServiceIcon.getLayoutParams();
            int width = binding.ivServiceIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            int marginTop = binding.ivServiceIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_19);
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.setMargins(0, marginTop, 0, 0);
            binding.ivServiceIcon.setLayoutParams(layoutParams);

            binding.ivForkIcon.setBackgroundResource(R.drawable.a40_control_call_fork_icon);
            layoutParams = (ConstraintLayout.LayoutParams) binding.ivForkIcon.getLayoutParams();
            width = binding.ivForkIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            marginTop = binding.ivForkIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_19);
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.setMargins(0, marginTop, 0, 0);
            binding.ivForkIcon.setLayoutParams(layoutParams);

            binding.ivDeviceIcon.setBackgroundResource(R.drawable.a40_control_call_device_icon);
            layoutParams = (ConstraintLayout.LayoutParams) binding.ivDeviceIcon.getLayoutParams();
            width = binding.ivDeviceIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            marginTop = binding.ivDeviceIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_19);
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.setMargins(0, marginTop, 0, 0);
            binding.ivDeviceIcon.setLayoutParams(layoutParams);

            binding.ivOrderIcon.setBackgroundResource(R.drawable.a40_control_call_order_icon);
            layoutParams = (ConstraintLayout.LayoutParams) binding.ivOrderIcon.getLayoutParams();
            width = binding.ivOrderIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            marginTop = binding.ivOrderIcon.getResources().getDimensionPixelOffset(R.dimen.res_dp_19);
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.setMargins(0, marginTop, 0, 0);
            binding.ivOrderIcon.setLayoutParams(layoutParams);
        }
    }

    public final int toPx(int dp) {
        return DensityUtils.dpToPx(ownerContext, dp);
    }

    /**
     * Calls updateVisibility first, so asking for the height also syncs the divider and grid with
     * the stop-soft setting. The dp height itself depends only on callType and orientation.
     */
    public int getContentHeight() {
        updateVisibility();
        if (callType == 2) {
            if (ScreenUtil.isPortraitMode()) {
                return toPx(462);
            } else {
                return toPx(180);
            }
        } else if (callType == 3) {
            if (ScreenUtil.isPortraitMode()) {
                return toPx(430);
            } else {
                return toPx(152);
            }
        } else {
            if (ScreenUtil.isPortraitMode()) {
                return toPx(490);
            } else {
                return toPx(213);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_call_view;
    }

    @Override
    public int getGravity() {
        // The result is a dp size converted to pixels: 0 in quiet-bar mode, otherwise 56 dp in
        // portrait or 330 dp in landscape.
        if (quietBarModel) {
            return toPx(0);
        } else {
            if (ScreenUtil.isPortraitMode()) {
                return toPx(56);
            } else {
                return toPx(330);
            }
        }
    }

    @Override
    public int getOffsetY() {
        // In quiet-bar mode the offset is a fixed negative dp value. In portrait, a non-primary
        // chip sits 60 dp higher than the primary chip for every callType, for example -452
        // against -392 for type 2, while landscape uses one value per type.
        if (quietBarModel) {
            updateVisibility();
            if (callType == 2) {
                if (ScreenUtil.isPortraitMode()) {
                    if (ChipClient.getChipInfo().isPrimaryChip()) {
                        return toPx(-392);
                    } else {
                        return toPx(-452);
                    }
                } else {
                    return toPx(-178);
                }
            } else if (callType == 3) {
                if (ScreenUtil.isPortraitMode()) {
                    if (ChipClient.getChipInfo().isPrimaryChip()) {
                        return toPx(-360);
                    } else {
                        return toPx(-420);
                    }
                } else {
                    return toPx(-154);
                }
            } else {
                if (ScreenUtil.isPortraitMode()) {
                    if (ChipClient.getChipInfo().isPrimaryChip()) {
                        return toPx(-420);
                    } else {
                        return toPx(-480);
                    }
                } else {
                    return toPx(-215);
                }
            }
        } else {
            // Outside quiet-bar mode the offset starts from the content height, less 20 dp on A40
            // in landscape and less 70 dp on the primary chip in portrait. Example: callType 2,
            // portrait, primary chip, not A40 gives toPx(462) - toPx(70), about 392 dp in pixels.
            int height = getContentHeight();
            if (DeviceType.isA40() && !ScreenUtil.isPortraitMode()) {
                height -= toPx(20);
            }

            if (ChipClient.getChipInfo().isPrimaryChip() && ScreenUtil.isPortraitMode()) {
                height -= toPx(70);
            }
            return height;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // In quiet-bar mode the popup is dismissed first, and the click is still handled below.
        if (quietBarModel) {
            dismiss();
        }
        // A server name equal to the fixed ERP name plus a non-empty third ERP IP starts
        // startLTERP, and any other present name starts startSYERP. A missing name, or the
        // matching name with an empty IP, shows the not-configured toast.
        if (viewId == R.id.iv_order_bg) {
            boolean hasErperName = callConfig.hasErpServerName();
            boolean isErptype = "利通ERP".equals(callConfig.getErpServerName());
            boolean thirdErpIpEmpty = TextUtils.isEmpty(callConfig.getThirdErpIp());
            if (hasErperName && isErptype && !thirdErpIpEmpty) {
                ServiceLocator.getGameService().startLTERP(ownerContext);
            } else if (hasErperName && !isErptype) {
                ServiceLocator.getGameService().startSYERP(ownerContext);
            } else {
                ToastUtils.showShort(ownerContext, AppInstance.getApplication().getString(R.string.home_service_not_config));
            }
        } else {
            // When canCancelCall returns false, the feature-not-configured toast is shown and no
            // call is sent.
            if (!callConfig.canCancelCall()) {
                ToastUtils.showShort(ownerContext, AppInstance.getApplication().getString(R.string.not_config_call_feature));
                return;
            }
            // With stop-soft support, or in local call mode, the service, fork and device buttons
            // all send the same generic string; otherwise each button sends its own call string.
            if (callConfig.supportsStopSoft()) {
                if (viewId == R.id.iv_service_bg || viewId == R.id.iv_fork_bg || viewId == R.id.iv_device_bg) {
                    callConfig.call("服务生");
                }
            } else {
                if (CallManager.getInstance().isLocalCallMode()) {
                    if (viewId == R.id.iv_service_bg || viewId == R.id.iv_fork_bg || viewId == R.id.iv_device_bg) {
                        callConfig.call("服务生");
                    }
                } else {
                    if (viewId == R.id.iv_service_bg) {
                        callConfig.call("呼叫服务生");
                    } else if (viewId == R.id.iv_fork_bg) {
                        callConfig.call("需要餐具");
                    } else if (viewId == R.id.iv_device_bg) {
                        callConfig.call("设备问题");
                    }
                }
            }
        }
    }

    public void matchViewSize(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = binding.clDrinkServiceContainer.getWidth();
        layoutParams.height = binding.clDrinkServiceContainer.getHeight();
        view.setLayoutParams(layoutParams);
    }


    /**
     * Stop-soft support hides the divider and grid; otherwise callType 2 or 3 shows both, and any
     * other type leaves them unchanged. It runs whenever getContentHeight or the quiet-bar branch
     * of getOffsetY is queried.
     */
    public final void updateVisibility() {
        if (CallManager.getInstance().supportsStopSoft()) {
            binding.viewDivide.setVisibility(View.GONE);
            binding.rvCustomService.setVisibility(View.GONE);
        } else {
            if (callType == 2) {
                binding.viewDivide.setVisibility(View.VISIBLE);
                binding.rvCustomService.setVisibility(View.VISIBLE);
            } else if (callType == 3) {
                binding.viewDivide.setVisibility(View.VISIBLE);
                binding.rvCustomService.setVisibility(View.VISIBLE);
            }
        }
    }
}
