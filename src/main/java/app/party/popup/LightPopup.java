/*
 * Horizontal strip of light scenes read from the center-control service. observeViewModel builds
 * the items: an optional auto entry first when smart light is enabled, then one item per light
 * with an icon chosen by index. Clicks, selectLight and syncLightSelection convert between adapter
 * positions and light indices, subtracting one when the auto entry is present. initViews must
 * create the adapter before observeViewModel fills it.
 */
package app.party.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.LightPopAdapter;
import com.pelmezo.biz_party.databinding.LightPopLayoutBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import device.display.ScreenUtil;
import popup.PopupParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LightPopup extends BindingPopup<BaseViewModel, LightPopLayoutBinding> {
    private Context mContext;
    /**
     * Maps an item index to a drawable, with nine keys once filled.
     */
    Map<Integer, Integer> iconMap = new HashMap<>();
    private LightPopAdapter lightAdapter;
    ArrayList<LightItemInfo> lightList;
    private List<PopupParams> lightItems = new ArrayList<>();
    /**
     * Replaced by the settings value in observeViewModel. It decides whether position 0 is the
     * auto entry.
     */
    private boolean smartLightEnabled = true;

    public LightPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) mContext, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.light_pop_layout;
    }

    @Override
    public void observeViewModel() {
        lightList = ServiceLocator.getCenterControlService().getLightInfo();
        smartLightEnabled = AddressManager.getInstance().getSettingsReader().isSmartLightEnabled();
        // Key 8 is the icon of the "auto" entry, keys 0..7 are the light scene icons
        iconMap.put(8, R.drawable.space_light_one);
        iconMap.put(0, R.drawable.space_light_two);
        iconMap.put(1, R.drawable.space_light_three);
        iconMap.put(2, R.drawable.space_light_four);
        iconMap.put(3, R.drawable.space_light_five);
        iconMap.put(4, R.drawable.space_light_six);
        iconMap.put(5, R.drawable.space_light_seven);
        iconMap.put(6, R.drawable.space_light_eight);
        iconMap.put(7, R.drawable.space_light_nine);
        // Items are built only for a non-empty list of at most nine lights. Ten lights leave the
        // adapter with an empty list.
        if (lightList != null && lightList.size() > 0) {
            if (lightList.size() <= iconMap.size()) {
                if (smartLightEnabled) {
                    lightItems.add(new PopupParams("自动",iconMap.get(8)));
                }

                // Light i takes the icon at key i, so with nine lights the ninth uses key 8, the
                // auto icon.
                for (int i = 0; i < lightList.size(); i++) {
                    lightItems.add(new PopupParams(lightList.get(i).showContent,iconMap.get(i)));
                }
            }
        }
        // Needs lightAdapter from initViews; syncLightSelection then marks the current scene.
        lightAdapter.setList(lightItems);
        syncLightSelection();
    }

    @Override
    public void initViews() {
        lightAdapter = new LightPopAdapter(R.layout.light_tune_item);
        lightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
                // Any item titled like the auto entry enables smart light, including a light whose
                // showContent has that text.
                if (lightAdapter.getData().get(position).getTitle().equals("自动")) {
                    centerControlService.setSmartLightEnabled(true);
                } else {
                    // The auto entry shifts positions by one. For example, position 3 turns smart
                    // light off and clicks light 2. The smartLightEnabled field itself is not
                    // changed here.
                    if (smartLightEnabled) {
                        centerControlService.setSmartLightEnabled(false);
                        centerControlService.doClickByLight(position - 1);
                    } else {
                        centerControlService.doClickByLight(position);
                    }
                }
                // The selection is updated locally right away, without waiting for the service to
                // confirm.
                lightAdapter.setSelectedPosition(position);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(lightAdapter);
    }

    /**
     * Position 0 is selected only when it is the auto entry.
     */
    public void selectAiLight() {
        if (smartLightEnabled) {
            lightAdapter.setSelectedPosition(0);
        }
    }

    /**
     * For example, light index 2 selects position 3 when the auto entry exists, and position 2
     * otherwise.
     */
    public void selectLight(int lightIndex) {
        if (smartLightEnabled) {
            ServiceLocator.getCenterControlService().setSmartLightEnabled(false);
            lightAdapter.setSelectedPosition(lightIndex + 1);  // Adjust for auto option
        } else {
            lightAdapter.setSelectedPosition(lightIndex);
        }
    }

    public final void syncLightSelection() {
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        // Returns early before the adapter exists. A null service leaves the selection as it is.
        if(lightAdapter == null){
            return;
        }
        if(centerControlService != null) {
            if (smartLightEnabled) {
                // An open AI light selects the auto entry; otherwise the current light index is
                // shifted past it.
                if (centerControlService.isAiLightOpen()) {
                    lightAdapter.setSelectedPosition(0);
                } else {
                    int currentLightIndex = centerControlService.currentLightIndex();
                    lightAdapter.setSelectedPosition(currentLightIndex + 1);
                }
            } else {
                int currentLightIndex = centerControlService.currentLightIndex();
                lightAdapter.setSelectedPosition(currentLightIndex);
            }
        }
    }

    /**
     * Returns a pixel value converted from dp, not a Gravity constant: 60dp in portrait and 390dp
     * in landscape.
     */
    @Override
    public int getGravity() {
        if (ScreenUtil.isPortraitMode()) {
            return DensityUtils.dpToPx(mContext, 60.0F);
        } else {
            return DensityUtils.dpToPx(mContext, 390.0F);
        }

    }

    @Override
    public int getOffsetY() {
        // The vertical offset is 457dp in portrait and 170dp in landscape, converted to pixels.
        if (ScreenUtil.isPortraitMode()) {

            return DensityUtils.dpToPx(mContext, 457.0F);
        } else {
            return DensityUtils.dpToPx(mContext, 170.0F);
        }

    }
}
