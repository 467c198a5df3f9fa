package com.ixdevex.uplive.settings.dc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.SdkBootstrap;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;
import com.ixdevex.uplive.settings.constant.SettingsEvents;

import java.util.Arrays;

/**
 * The language page: the kept language is checked; a tap keeps another one, applies it to the
 * app's resources and closes the page (message 4001).
 */
public class MessageActionView extends BasePresenter {

    public MessageActionView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.language_switch, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.language);
        final String[] tags = context.getResources().getStringArray(R.array.language_tags);
        ListView list = (ListView) rootView.findViewById(R.id.lvLanguage);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice,
                context.getResources().getStringArray(R.array.language_names)));
        list.setItemChecked(Arrays.asList(tags).indexOf(UserPrefs.getLanguage()), true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserPrefs.setLanguage(tags[position]);
                // AppConfig reads the kept language again ("auto" is the device's).
                AppConfig.init(controller.activity.getApplication());
                SdkBootstrap.init(controller.activity.getApplication());
                // The country names are in the language that they were read in.
                CountrySelectPresenter.clearCountries();
                controller.sendEmptyMessage(SettingsEvents.SETTINGS_CLOSE);
            }
        });
    }
}
