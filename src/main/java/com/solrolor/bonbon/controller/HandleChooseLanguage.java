/*
 * Shows a language picker and applies the chosen language. chooseLanguage builds a fixed list of
 * four entries, and a tap on one calls updateLanguage. updateLanguage first sends the setting to
 * the server. Only if the language differs from the saved one does it then update the app locale,
 * save the choice, re-initialise the Zendesk locale and restart the screen. The context must be an
 * Activity, because updateLanguage casts it.
 */
package com.solrolor.bonbon.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.adapter.LanguageListAdapter;
import com.solrolor.bonbon.utils.LangUtils;
import com.solrolor.bonbon.utils.LocaleUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.AlertDialogUtils;
import com.solrolor.bonbon.zendesk.ZendeskLocale;
import com.solrolor.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HandleChooseLanguage {

    public void chooseLanguage(final Context context, final ThriftConnector thriftConnector, final String socialAccessToken, final boolean activityRecreate) {
        List<Language> languageList = new ArrayList<>();
        languageList.add(new Language("English", "en", R.drawable.flag_1));
        languageList.add(new Language("\ud55c\uad6d\uc5b4", "ko", R.drawable.flag_3));
        languageList.add(new Language("\u4e2d\u6587\u7b80\u4f53", "zh-CN", R.drawable.flag_7));
        languageList.add(new Language("\u4e2d\u6587\u7e41\u9ad4", "zh-TW", R.drawable.flag_9));

        LanguageListAdapter adapter = new LanguageListAdapter(context, languageList);
        // which is the tapped row index, so the list order must match the adapter's rows. For
        // example, index 3 applies zh-TW.
        final DialogInterface.OnClickListener onItemClick = (dialog, which) ->
                updateLanguage(context, thriftConnector, languageList.get(which).getLangLocaleString(), socialAccessToken, activityRecreate);

        // The negative button's listener is empty, so cancelling adds no behaviour of its own.
        AlertDialogUtils.showDefaultAlertWithMultipleChoice(context, R.string.select_language, R.string.cancel, (dialog, which) -> {
        }, adapter, onItemClick);
    }

    private void updateLanguage(final Context context, final ThriftConnector thriftConnector, final String newLanguage, final String socialAccessToken, final boolean activityRecreate) {
        // The server call comes before the equality check, so choosing the current language still
        // sends the setting but changes nothing locally.
        thriftConnector.setApplicationSettings(socialAccessToken, LangUtils.stringToLang(newLanguage));

        // A context that is not an Activity makes this cast throw ClassCastException.
        final Activity activity = (Activity) context;
        String previousLanguage = SharedPreferenceUtils.getLanguage(activity);
        if (newLanguage.equals(previousLanguage)) {
            return;
        }

        Locale locale = Utils.stringToLocale(newLanguage);
        LocaleUtils.updateLocale(activity.getApplicationContext(), locale);
        // The language is saved only after the locale is updated, so the next comparison sees the
        // newly applied value.
        SharedPreferenceUtils.saveLanguege(activity, newLanguage);

        // reinitialise Zendesk
        ZendeskLocale.init(activity);

        // With activityRecreate true, only this activity is rebuilt. Otherwise the package's
        // launch intent is started with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes.
        if (activityRecreate) {
            activity.recreate();
        } else {
            final Intent intent = activity.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }


}
