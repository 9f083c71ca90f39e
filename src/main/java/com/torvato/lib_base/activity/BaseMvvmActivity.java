/*
 * Subclasses supply a layout id, a binding variable id and a setup hook; onCreate uses them in
 * that order, and navigateTo starts another activity by class.
 */
package com.torvato.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.model.BaseViewModel;

/**
 * Binds initLayout() through data binding, hands the view model to variable initBR(), then calls initView().
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Context mContext;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // The model is scoped to this activity, so the same instance survives configuration
        // changes.
        viewModel = (VM) new ViewModelProvider(this).get(BaseViewModel.class);
        binding.setVariable(initBR(), viewModel);
        // Lets LiveData in binding expressions update views while the activity is active. initView
        // runs after this, so binding and viewModel are both set.
        binding.setLifecycleOwner(this);
        initView();
    }

    public abstract int initLayout();

    public abstract int initBR();

    protected abstract void initView();

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
