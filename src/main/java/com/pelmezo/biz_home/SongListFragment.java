/*
 * Shows a screen whose only behavior is a back button that returns through back(). Taps within 300
 * ms of the previous one are logged and ignored, no data is loaded, and the view model is a plain
 * BaseViewModel scoped to this fragment.
 */
package com.pelmezo.biz_home;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.databinding.HomeFragmentSongListBinding;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.util2.Logger2;
import app.util2.ThreadUtils;

@FragmentDestination
public class SongListFragment extends BaseContentFragment<BaseViewModel, HomeFragmentSongListBinding> {

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_list;
    }

    @Override
    public void initView() {
        mBinding.backButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The early return keeps a double tap from calling back() twice.
                if (ThreadUtils.isRapidClick(300)) {
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                back();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BaseViewModel.class);
    }
}
