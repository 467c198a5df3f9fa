/*
 * Binds CountrySelectPresenter.Country items to list rows and implements SectionIndexer, using the
 * character code of each item's section letter as its section number. bindView compares a row's
 * position with the first position of its section. It shows a letter header on the first row of
 * each section and a margin view on the last row of a section. Items whose isArabic() is true get
 * section -1, which getPositionForSection never maps to a row, so those rows never show a header.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixdevex.uplive.haerbin.R;

import java.util.List;

public class CountryAdapter extends CountedListAdapter<CountrySelectPresenter.Country> implements SectionIndexer {

    public CountryAdapter(Context context, List<CountrySelectPresenter.Country> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder holder;
        // A recycled row must carry its CountryViewHolder as its tag; that holder's onDataChanged
        // runs before it is bound again.
        if (convertView == null) {
            holder = new CountryViewHolder(R.layout.select_country_item);
        } else {
            holder = (CountryViewHolder) convertView.getTag();
            holder.onDataChanged();
        }
        holder.bindView(position, convertView);
        return holder.getRootView();
    }

    @Override
    public int getSectionForPosition(int position) {
        CountrySelectPresenter.Country country = items.get(position);
        // The section is the letter's char value, for example "C" is 67, "#" is 35 and "@" is 64.
        return country.isArabic() ? -1 : country.getSectionLetter().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {

        if (section == -1) {
            return -1;
        }

        // A linear scan returns the first item whose letter matches. If that first match is Arabic
        // it returns -1 without scanning further. bindView calls this up to twice per row, so each
        // bind costs O(n).
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getSectionLetter().charAt(0) == section) {
                return items.get(i).isArabic() ? -1 : i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No label array is supplied, so sections are identified only by the char values above.
        return null;
    }

    class CountryViewHolder extends ViewHolder {
        private TextView sectionHeader;
        private TextView countryName;
        private TextView countryCode;
        private View sectionBody;
        private View sectionMargin;

        public CountryViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void initViews() {
            sectionHeader = (TextView) rootView.findViewById(R.id.sectionHeaderTV);
            countryName = (TextView) rootView.findViewById(R.id.countryNameTV);
            countryCode = (TextView) rootView.findViewById(R.id.countryCodeTV);
            sectionBody = rootView.findViewById(R.id.sectionBodyRL);
            sectionMargin = rootView.findViewById(R.id.sectionMargin);
        }

        @Override
        public void onDataChanged() {

        }

        @Override
        public void bindView(int position, View convertView) {
            CountrySelectPresenter.Country country = items.get(position);

            if (country != null) {
                int section = getSectionForPosition(position);

                // In items C, C, D, rows 0 and 2 pass this test and show headers, and row 1 hides
                // its header.
                if (position == getPositionForSection(section)) {
                    sectionHeader.setVisibility(View.VISIBLE);
                    sectionHeader.setText(country.getSectionLetter());
                } else {
                    sectionHeader.setVisibility(View.GONE);
                }

                // The last row always shows the margin. Any other row shows it only when the next
                // row starts a new section, which is row 1 in C, C, D.
                if(position >= getCount() - 1) {
                    sectionMargin.setVisibility(View.VISIBLE);
                } else {
                    sectionMargin.setVisibility(View.GONE);
                    int nextSection = getSectionForPosition(position + 1);
                    if (position + 1 == getPositionForSection(nextSection)) {
                        sectionMargin.setVisibility(View.VISIBLE);
                    }
                }

                // The phone code is shown with a "+" prefix.
                countryCode.setText("+" + country.getPhoneCode());
                countryName.setText(country.getName2());
            }
        }
    }
}
