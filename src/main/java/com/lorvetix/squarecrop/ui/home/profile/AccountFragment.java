/*
 * Builds the account screen from FragmentAccountBinding, gives the layout this fragment as its
 * binding variable and shows the build's version name. Each public method starts one outside
 * action: the payment screen through the host activity, the store listing, the privacy policy, a
 * mail draft, a social page, a share sheet or the language screen. Mail and share go through
 * startChooser, so the user picks the app each time.
 */
package com.lorvetix.squarecrop.ui.home.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvetix.squarecrop.BuildConfig;
import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.databinding.FragmentAccountBinding;
import com.lorvetix.squarecrop.ui.home.HomeActivity;
import com.lorvetix.squarecrop.ui.language.LanguageActivity;
import com.lorvetix.squarecrop.ui.payment.PaymentActivity;
import com.lorvetix.squarecrop.ui.settings.PrivacyPolicyActivity;
import com.lorvetix.squarecrop.utils.AppUtils;

/**
 * Account tab of the home screen: upgrade, rate, privacy policy, support mail, Instagram, share,
 * language, and the app version.
 */
public class AccountFragment extends Fragment {

    private static final String SUPPORT_MAIL = "support@appmaker.example";
    private static final String INSTAGRAM_PAGE = "http://instagram.com/sample_studio";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAccountBinding binding = FragmentAccountBinding.inflate(inflater, container, false);
        binding.setAccountFragment(this);
        binding.versionName.setText(BuildConfig.VERSION_NAME);
        return binding.getRoot();
    }

    /** The result (request 1, "userUpgradeResult") goes to HomeActivity, which refreshes the tabs. */
    public void goToPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("payment_init", "account");
        bundle.putString("navigation_source", "AccountFragment");
        // Started on the activity rather than the fragment, so the activity's onActivityResult
        // gets the result, not this fragment's; requireActivity throws if the fragment is
        // detached.
        requireActivity().startActivityForResult(PaymentActivity.newInent(requireActivity(), bundle), HomeActivity.CREATE_PROJECT);
        // Applies the bottom_up enter animation to the screen just started; it only takes effect
        // when called right after the start call.
        requireActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
    }

    public void rateUs() {
        AppUtils.openPlayStoreForApp(requireActivity());
    }

    public void goToPrivacyPolicy() {
        startActivity(PrivacyPolicyActivity.newIntent(requireActivity()));
    }

    public void openGmail() {
        // ACTION_SENDTO with a mailto URI limits the choices to apps that handle mail addresses;
        // the subject is the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_MAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startChooser(intent);
    }

    public void goToInstagram() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_PAGE));
        // Pinning the package opens the page in that app when it is installed; otherwise
        // startActivity throws ActivityNotFoundException and the catch reopens the same URL with
        // no package, so any viewer, such as a browser, can take it.
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_PAGE)));
        }
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " "
                + AppUtils.storeUrl(requireActivity().getPackageName()));
        startChooser(intent);
    }

    public void languageSelector() {
        startActivity(LanguageActivity.newIntent(requireActivity()));
    }

    private void startChooser(Intent intent) {
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }
}
