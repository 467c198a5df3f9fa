package com.ixdevex.uplive.selectcountry;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;

import java.util.List;

/**
 * The country picker: a sectioned list of every country and a box that narrows it by name or
 * pinyin. A tapped row goes to the controller as MSG_SELECT_COUNTRY.
 */
public class CountryView extends BasePresenter {
    private EditText searchET;
    private ListView countryLV;
    private CountryAdapter adapter;

    public CountryView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.select_country, inflater, parent);
    }

    @Override
    public void initViews() {
        searchET = (EditText) rootView.findViewById(R.id.searchET);
        countryLV = (ListView) rootView.findViewById(R.id.countryLV);
        adapter = new CountryAdapter(context, CountrySelectPresenter.getCountries());
        countryLV.setAdapter(adapter);
        countryLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                controller.obtainMessage(CountrySelectPresenter.MSG_SELECT_COUNTRY, adapter.getItem(position)).sendToTarget();
            }
        });
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public void afterTextChanged(Editable s) {
                // The search hands back the rows of the list it is given, so they stay countries.
                adapter.refreshItems((List<CountrySelectPresenter.Country>) CountrySearch.search(
                        s.toString(), CountrySelectPresenter.getCountries()));
            }
        });
    }
}
