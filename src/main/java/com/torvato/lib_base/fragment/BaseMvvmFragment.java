/*
 * Splits setup across two callbacks. onCreateView inflates the layout, scopes a view model to this
 * fragment and binds it. onViewCreated then hands the finished view to the subclass's initView.
 */
package com.torvato.lib_base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.model.BaseViewModel;

/**
 * Inflates initLayout() through data binding, hands the view model to variable initBR(), then calls initView().
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        viewModel = (VM) new ViewModelProvider(this).get(BaseViewModel.class);
        binding.setVariable(initBR(), viewModel);
        // Uses the view lifecycle rather than the fragment's, so bound LiveData stops updating
        // views once the view is destroyed, even if the fragment remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    protected abstract int initBR();

    protected abstract int initLayout();

    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is.
     */
    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }
}
