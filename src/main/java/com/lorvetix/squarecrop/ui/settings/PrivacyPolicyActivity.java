/*
 * Screen that shows the privacy policy page in a WebView with JavaScript enabled. getViewModel
 * builds PrivacyPolicyViewModel from the injected factory and caches it in a field. onCreate then
 * uses that field to register this activity as the navigator. Both navigator callbacks are empty.
 */
package com.lorvetix.squarecrop.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ViewModelProviderFactory;
import com.lorvetix.squarecrop.data.model.db.ProjectEntity;
import com.lorvetix.squarecrop.databinding.ActivityPrivacyPolicyBinding;
import com.lorvetix.squarecrop.ui.base.BaseActivity;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding, PrivacyPolicyViewModel> implements PrivacyPolicyNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private PrivacyPolicyViewModel mPrivacyPolicyViewModel;
    private ActivityPrivacyPolicyBinding mActivityBinding;
    public static Intent newIntent(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    @Override
    public PrivacyPolicyViewModel getViewModel() {
        // ViewModelProviders scopes the model to this activity, so repeated calls return the same
        // instance.
        mPrivacyPolicyViewModel = ViewModelProviders.of(this, factory).get(PrivacyPolicyViewModel.class);
        return mPrivacyPolicyViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityBinding = getViewDataBinding();
        // mPrivacyPolicyViewModel is assigned only in getViewModel, so that call must have
        // happened before this line.
        mPrivacyPolicyViewModel.setNavigator(this);
        mActivityBinding.privacyPolicy.getSettings().setJavaScriptEnabled(true);
        mActivityBinding.privacyPolicy.loadUrl("https://appmaker.example/privacy-policy.html");
    }

    @Override
    public int getBindingVariable() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void navigateToHome() {

    }

    @Override
    public void showMoreOption(ProjectEntity response) {

    }
}
