/*
 * Lets the user pick an interface language from a grid and applies it only on confirm. initViews
 * builds the grid and its adapter; observeViewModel then wires item taps, observes the view
 * model's language list and asks it to load. A tap and each list update both store the chosen
 * entry's type in languageType and its id in IntHolder. The confirm button hands languageType to
 * LanguageManager, and any click on cancel or confirm dismisses.
 */
package app.control2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.LanguagePopViewBinding;
import com.pelmezo.biz_main.frg.adapter.LanguageAdapter;
import com.pelmezo.biz_main.frg.viewmodel.LanguageViewModel;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.language.LanguageData;
import com.pelmezo.lib_common.language.LanguageType;

import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.ui.popup.BindingPopup;
import app.language.LanguageManager;
import app.core.runtime.IntHolder;
import device.display.ScreenUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LanguagePopView extends BindingPopup<LanguageViewModel, LanguagePopViewBinding> implements View.OnClickListener {
    public LanguageAdapter adapter;
    /**
     * Pending choice, null until a list containing the current language arrives or the user taps
     * an item; only the confirm button applies it.
     */
    public LanguageType languageType;
    public Context hostContext;

    public LanguagePopView(Context context) {
        super(context);
        hostContext = context;
    }

    //获取当前的语言
    public final LanguageData findSelectedLanguage(List<LanguageData> languageList){
        // Returns null for a null or empty list, or when no entry's type equals the current
        // language; if several entries match, the first one wins.
        if(languageList!=null && languageList.size()>0){
            LanguageType curLanguage = LanguageManager.getInstance().getLanguage();
            for(LanguageData data : languageList){
                if(data.getLanguageType() ==  curLanguage){
                    return data;
                }
            }
        }
        return null;
    }
    @Override
    public LanguageViewModel createViewModel() {
        // hostContext must be a ViewModelStoreOwner or this cast throws ClassCastException.
        ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) hostContext,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        return viewModelProvider.get(LanguageViewModel.class);
    }

    @Override
    public void initViews() {
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        adapter = new LanguageAdapter(R.layout.item_language_layout);
        // Portrait uses 4 columns and landscape 6, and the second divider value differs too (39
        // against 56).
        if (ScreenUtil.isPortraitMode()) {
            binding.languageList.setLayoutManager(new GridLayoutManager(hostContext, 4, GridLayoutManager.VERTICAL, false));
            binding.languageList.addItemDecoration(new RecyclerviewDividerDecoration(53, 39));
        } else {
            binding.languageList.setLayoutManager(new GridLayoutManager(hostContext, 6, GridLayoutManager.VERTICAL, false));
            binding.languageList.addItemDecoration(new RecyclerviewDividerDecoration(53, 56));
        }
        binding.languageList.setAdapter(adapter);
    }

    @Override
    public void observeViewModel() {
        // Uses the adapter built in initViews, so initViews must have run first or this throws
        // NullPointerException.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                Object child = baseQuickAdapter.getItem(i);
                if (child instanceof LanguageData) {
                    LanguageData data = (LanguageData) child;
                    languageType = data.getLanguageType();
                    IntHolder.setValue(data.getId());
                    // Rebinds every row rather than only the tapped one, so the row chosen before
                    // is redrawn as well.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The observer is tied to hostContext's lifecycle, so the host must also be a
        // LifecycleOwner; LiveData stops delivering once that lifecycle is destroyed.
        viewModel.languageList.observe((LifecycleOwner) hostContext, new Observer<List<LanguageData>>() {
            @Override
            public void onChanged(List<LanguageData> languageData) {
                LanguageData data = null;
                data = findSelectedLanguage(languageData);
                // When the current language is absent from the list, the earlier choice is kept,
                // though the list is still shown.
                if(data!=null){
                    languageType = data.getLanguageType();
                    IntHolder.setValue(data.getId());
                }

                adapter.setList(languageData);
            }
        });
        // Results of the load come back through the observer registered above.
        viewModel.loadLanguages();
    }

    @Override
    public void onClick(View v) {
        // Only confirm changes the language; cancel and confirm both dismiss the popup.
        if (v.getId() == R.id.btn_confirm) {
            LanguageManager.getInstance().setLanguage(languageType);
        }
        dismiss();
    }

    @Override
    public int getWindowGravity() {
        return super.getWindowGravity();
    }

    @Override
    public int getGravity() {
        // Converts 0 dp, so this is always 0 px.
        return dpToPx(0);
    }

    public final int dpToPx(int dp) {
        return DensityUtils.dp2px(hostContext, dp);
    }

    @Override
    public int getOffsetY() {
        // The offset is 45 dp converted for the host's density, negated to raise the popup.
        return -dpToPx(45);
    }

    @Override
    public int getLayoutId() {
        return R.layout.language_pop_view;
    }
}
