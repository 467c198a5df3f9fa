/*
 * Drives the country selection page and keeps a static country list for the rest of the app. The
 * constructor builds a CountryView and registers it as the page view. When handleMessage gets
 * MSG_SELECT_COUNTRY carrying a nested Country, it posts that object on the event bus and finishes
 * the page. The static list is filled lazily by getCountries. It first reads the country table in
 * preload.db, and if that yields no rows it uses a built-in list. The two lookups trigger that
 * load when the list is empty, and clearCountries empties it so the next access reloads.
 */
package com.ixdevex.uplive.selectcountry;

import android.database.Cursor;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.common.Logger;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.db.DbHelper;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

public class CountrySelectPresenter extends BaseController {
    public CountryView countryView;// 国家选择界面视图
    /**
     * The what-code handled below; the chosen country travels as msg.obj.
     */
    public static final int MSG_SELECT_COUNTRY = 1001;// 选择国家的消息

    public CountrySelectPresenter(
            PageContext pageContext, LayoutInflater inflater, ViewGroup container) {
        super(pageContext, inflater, container);
        // The view is built with this presenter and the shared inflater and container, then
        // registered with the base controller; getPageView returns the same field.
        countryView = new CountryView(this, inflater, container);
        setPageView(countryView);
    }

    /**
     * 国家选择界面消息处理器入口
     * <p>
     * {@link #MSG_SELECT_COUNTRY}
     *
     * @param msg
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            //选择国家
            case MSG_SELECT_COUNTRY:
                // instanceof is already false for null, and only the nested Country type passes,
                // so an instance of the package-level Country alone is ignored. Any other
                // what-code falls through with no effect.
                if (msg.obj != null && msg.obj instanceof CountrySelectPresenter.Country) {
                    // The country is posted before the page is finished.
                    EventBusHelper.post(msg.obj);
                    pageContext.finish();
                }
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return this.countryView;
    }

    /**
     * Shared by every caller of the static methods. Null or empty both count as not loaded, so
     * getCountries, getNameByPhoneCode and findByCountryCode rebuild it in either state.
     */
    private static List<Country> countries;

    public static List<Country> getCountries() {
        // An empty list also triggers a rebuild, which is how clearCountries forces a reload.
        if (countries == null || countries.size() == 0) {
            countries = new ArrayList<Country>();

            // Database rows come back ordered by their English name and carry a section letter. If
            // at least one row was added, that list is kept and the built-in list is skipped.
            loadCountries(countries);
            if(countries.size() > 0) {
                return countries;
            }
            // 数据库中没有数据时使用内置列表
            countries = new ArrayList<Country>();

            // Each entry's inherited name becomes the name, a plus sign and the phone code; this
            // one becomes "Afghanistan+93".
            countries.add(new Country("Afghanistan", "AF", 93));
            countries.add(new Country("Albania", "AL", 355));
            // The fourth argument true sets the arabic flag, which isArabic reports; entries
            // without it default to false.
            countries.add(new Country("الجزائر", "DZ", 213, true));
            // Several built-in entries share phone code 1, and Kazakhstan and Russia share 7.
            // getNameByPhoneCode returns the first in list order, so code 1 gives "American Samoa"
            // and code 7 gives "Kazakhstan".
            countries.add(new Country("American Samoa", "AS", 1));
            countries.add(new Country("Andorra", "AD", 376));
            countries.add(new Country("Angola", "AO", 244));
            countries.add(new Country("Anguilla", "AI", 1));
            countries.add(new Country("Antigua and Barbuda", "AG", 1));
            countries.add(new Country("澳门", "MO", 853));
            countries.add(new Country("Argentina", "AR", 54));
            countries.add(new Country("Armenia", "AM", 374));
            countries.add(new Country("Aruba", "AW", 297));
            countries.add(new Country("Ascension", "AC", 247));
            countries.add(new Country("Australia", "AU", 61));
            countries.add(new Country("Australian External Territories", "AX", 672));
            countries.add(new Country("Austria", "AT", 43));
            countries.add(new Country("Azerbaijan", "AZ", 994));
            countries.add(new Country("Bahamas", "BS", 1));
            countries.add(new Country("البحرين", "BH", 973, true));
            countries.add(new Country("Bangladesh", "BD", 880));
            countries.add(new Country("Barbados", "BB", 1));
            countries.add(new Country("Belarus", "BY", 375));
            countries.add(new Country("Belgium", "BE", 32));
            countries.add(new Country("Belize", "BZ", 501));
            countries.add(new Country("Benin", "BJ", 229));
            countries.add(new Country("Bermuda", "BM", 1));
            countries.add(new Country("Bhutan", "BT", 975));
            countries.add(new Country("Bolivia", "BO", 591));
            countries.add(new Country("Bosnia and Herzegovina", "BA", 387));
            countries.add(new Country("Botswana", "BW", 267));
            countries.add(new Country("Brazil", "BR", 55));
            countries.add(new Country("British Virgin Islands", "VG", 1));
            countries.add(new Country("Brunei Darussalam", "BN", 673));
            countries.add(new Country("Bulgaria", "BG", 359));
            countries.add(new Country("Burkina Faso", "BF", 226));
            countries.add(new Country("Burundi", "BI", 257));
            countries.add(new Country("Cambodia", "KH", 855));
            countries.add(new Country("Cameroon", "CM", 237));
            countries.add(new Country("Canada", "CA", 1));
            countries.add(new Country("Cape Verde", "CV", 238));
            countries.add(new Country("Cayman Islands", "KY", 1));
            countries.add(new Country("Central African Republic", "CF", 236));
            countries.add(new Country("Chad", "TD", 235));
            countries.add(new Country("Chile", "CL", 56));
            countries.add(new Country("Colombia", "CO", 57));
            countries.add(new Country("جزر القمر", "KM", 269, true));
            countries.add(new Country("Congo", "CG", 242));
            countries.add(new Country("Cook Islands", "CK", 682));
            countries.add(new Country("Costa Rica", "CR", 506));
            countries.add(new Country("Cote d’Ivoire", "CI", 225));
            countries.add(new Country("Croatia", "HR", 385));
            countries.add(new Country("Cuba", "CU", 53));
            countries.add(new Country("Cyprus", "CY", 357));
            countries.add(new Country("Czech Republic", "CZ", 420));
            countries.add(new Country("Democratic Republic of the Congo", "CD", 243));
            countries.add(new Country("Denmark", "DK", 45));
            countries.add(new Country("Diego Garcia", "DG", 246));
            countries.add(new Country("جيبوتي", "DJ", 253, true));
            countries.add(new Country("Dominica", "DM", 1));
            countries.add(new Country("Dominican Republic", "DO", 1));
            countries.add(new Country("East Timor", "TL", 670));
            countries.add(new Country("Ecuador", "EC", 593));
            countries.add(new Country("مصر", "EG", 20, true));
            countries.add(new Country("El Salvador", "SV", 503));
            countries.add(new Country("Equatorial Guinea", "GQ", 240));
            countries.add(new Country("Eritrea", "ER", 291));
            countries.add(new Country("Estonia", "EE", 372));
            countries.add(new Country("Ethiopia", "ET", 251));
            countries.add(new Country("Falkland Islands", "FK", 500));
            countries.add(new Country("Faroe Islands", "FO", 298));
            countries.add(new Country("Fiji", "FJ", 679));
            countries.add(new Country("Finland", "FI", 358));
            countries.add(new Country("France", "FR", 33));
            countries.add(new Country("French Guiana", "GF", 594));
            countries.add(new Country("French Polynesia", "PF", 689));
            countries.add(new Country("Gabon", "GA", 241));
            countries.add(new Country("Gambia", "GM", 220));
            countries.add(new Country("Georgia", "GE", 995));
            countries.add(new Country("Germany", "DE", 49));
            countries.add(new Country("Ghana", "GH", 233));
            countries.add(new Country("Gibraltar", "GI", 350));
            countries.add(new Country("Greece", "GR", 30));
            countries.add(new Country("Greenland", "GL", 299));
            countries.add(new Country("Grenada", "GD", 1));
            countries.add(new Country("Guadeloupe", "GP", 590));
            countries.add(new Country("Guam", "GU", 1));
            countries.add(new Country("Guatemala", "GT", 502));
            countries.add(new Country("Guinea", "GN", 224));
            countries.add(new Country("Guinea-Bissau", "GW", 245));
            countries.add(new Country("Guyana", "GY", 592));
            countries.add(new Country("Haiti", "HT", 509));
            countries.add(new Country("Honduras", "HN", 504));
            countries.add(new Country("Hungary", "HU", 36));
            countries.add(new Country("Iceland", "IS", 354));
            countries.add(new Country("India", "IN", 91));
            countries.add(new Country("Indonesia", "ID", 62));
            countries.add(new Country("Iran", "IR", 98));
            countries.add(new Country("العراق", "IQ", 964, true));
            countries.add(new Country("Ireland", "IE", 353));
            countries.add(new Country("Israel", "IL", 972));
            countries.add(new Country("Italy", "IT", 39));
            countries.add(new Country("Jamaica", "JM", 1));
            countries.add(new Country("日本", "JP", 81));
            countries.add(new Country("الأردن", "JO", 962, true));
            countries.add(new Country("Kazakhstan", "KZ", 7));
            countries.add(new Country("Kenya", "KE", 254));
            countries.add(new Country("Kiribati", "KI", 686));
            countries.add(new Country("الكويت", "KW", 965, true));
            countries.add(new Country("Kyrgyzstan", "KG", 996));
            countries.add(new Country("Laos", "LA", 856));
            countries.add(new Country("Latvia", "LV", 371));
            countries.add(new Country("لبنان", "LB", 961, true));
            countries.add(new Country("Lesotho", "LS", 266));
            countries.add(new Country("Liberia", "LR", 231));
            countries.add(new Country("ليبيا", "LY", 218, true));
            countries.add(new Country("Liechtenstein", "LI", 423));
            countries.add(new Country("Lithuania", "LT", 370));
            countries.add(new Country("Luxembourg", "LU", 352));
            countries.add(new Country("Macedonia", "MK", 389));
            countries.add(new Country("Madagascar", "MG", 261));
            countries.add(new Country("Malawi", "MW", 265));
            countries.add(new Country("Malaysia", "MY", 60));
            countries.add(new Country("Maldives", "MV", 960));
            countries.add(new Country("Mali", "ML", 223));
            countries.add(new Country("Malta", "MT", 356));
            countries.add(new Country("Marshall Islands", "MH", 692));
            countries.add(new Country("Martinique", "MQ", 596));
            countries.add(new Country("موريتانيا", "MR", 222, true));
            countries.add(new Country("Mauritius", "MU", 230));
            countries.add(new Country("Mexico", "MX", 52));
            countries.add(new Country("Micronesia", "FM", 691));
            countries.add(new Country("Moldova", "MD", 373));
            countries.add(new Country("Monaco", "MC", 377));
            countries.add(new Country("Mongolia", "MN", 976));
            countries.add(new Country("Montenegro", "ME", 382));
            countries.add(new Country("Montserrat", "MS", 1));
            countries.add(new Country("المغرب", "MA", 212, true));
            countries.add(new Country("Mozambique", "MZ", 258));
            countries.add(new Country("Myanmar", "MM", 95));
            countries.add(new Country("Namibia", "NA", 264));
            countries.add(new Country("Nauru", "NR", 674));
            countries.add(new Country("Nepal", "NP", 977));
            countries.add(new Country("Netherlands", "NL", 31));
            countries.add(new Country("Netherlands Antilles", "AN", 599));
            countries.add(new Country("New Caledonia", "NC", 687));
            countries.add(new Country("New Zealand", "NZ", 64));
            countries.add(new Country("Nicaragua", "NI", 505));
            countries.add(new Country("Niger", "NE", 227));
            countries.add(new Country("Nigeria", "NG", 234));
            countries.add(new Country("Niue", "NU", 683));
            countries.add(new Country("North Korea", "KP", 850));
            countries.add(new Country("Northern Mariana Islands", "MP", 1));
            countries.add(new Country("Norway", "NO", 47));
            countries.add(new Country("عمان", "OM", 968, true));
            countries.add(new Country("Pakistan", "PK", 92));
            countries.add(new Country("Palau", "PW", 680));
            countries.add(new Country("المناطق الفلسطينية", "PS", 970, true));
            countries.add(new Country("Panama", "PA", 507));
            countries.add(new Country("Papua New Guinea", "PG", 675));
            countries.add(new Country("Paraguay", "PY", 595));
            countries.add(new Country("Peru", "PE", 51));
            countries.add(new Country("Philippines", "PH", 63));
            countries.add(new Country("Poland", "PL", 48));
            countries.add(new Country("Portugal", "PT", 351));
            countries.add(new Country("Puerto Rico", "PR", 1));
            countries.add(new Country("قطر", "QA", 974, true));
            countries.add(new Country("Reunion", "RE", 262));
            countries.add(new Country("Romania", "RO", 40));
            countries.add(new Country("Russia", "RU", 7));
            countries.add(new Country("Rwanda", "RW", 250));
            countries.add(new Country("Saint Helena", "SH", 290));
            countries.add(new Country("Saint Kitts and Nevis", "KN", 1));
            countries.add(new Country("Saint Lucia", "LC", 1));
            countries.add(new Country("Saint Pierre and Miquelon", "PM", 508));
            countries.add(new Country("Saint Vincent and Grenadines", "VC", 1));
            countries.add(new Country("Samoa", "WS", 685));
            countries.add(new Country("San Marino", "SM", 378));
            countries.add(new Country("Sao Tome and Principe", "ST", 239));
            countries.add(new Country("العربية السعودية", "SA", 966, true));
            countries.add(new Country("Senegal", "SN", 221));
            countries.add(new Country("Serbia", "RS", 381));
            countries.add(new Country("Seychelles", "SC", 248));
            countries.add(new Country("Sierra Leone", "SL", 232));
            countries.add(new Country("Singapore", "SG", 65));
            countries.add(new Country("Slovakia", "SK", 421));
            countries.add(new Country("Slovenia", "SI", 386));
            countries.add(new Country("Solomon Islands", "SB", 677));
            countries.add(new Country("الصومال", "SO", 252, true));
            countries.add(new Country("South Africa", "ZA", 27));
            countries.add(new Country("South Korea", "KR", 82));
            // This entry's code has three letters, so findByCountryCode matches it only for "SSD",
            // in any letter case.
            countries.add(new Country("جنوب السودان", "SSD", 211, true));
            countries.add(new Country("Spain", "ES", 34));
            countries.add(new Country("Sri Lanka", "LK", 94));
            countries.add(new Country("سودان", "SD", 249, true));
            countries.add(new Country("Suriname", "SR", 597));
            countries.add(new Country("Swaziland", "SZ", 268));
            countries.add(new Country("Sweden", "SE", 46));
            countries.add(new Country("Switzerland", "CH", 41));
            countries.add(new Country("سوريا", "SY", 963, true));
            countries.add(new Country("台灣", "TW", 886));
            countries.add(new Country("Tajikistan", "TJ", 992));
            countries.add(new Country("Tanzania", "TZ", 255));
            countries.add(new Country("Thailand", "TH", 66));
            countries.add(new Country("Togo", "TG", 228));
            countries.add(new Country("Tokelau", "TK", 690));
            countries.add(new Country("Tonga", "TO", 676));
            countries.add(new Country("Trinidad and Tobago", "TT", 1));
            countries.add(new Country("تونس", "TN", 216, true));
            countries.add(new Country("Turkey", "TR", 90));
            countries.add(new Country("Turkmenistan", "TM", 993));
            countries.add(new Country("Turks and Caicos Islands", "TC", 1));
            countries.add(new Country("Tuvalu", "TV", 688));
            countries.add(new Country("US Virgin Islands", "VI", 1));
            countries.add(new Country("Uganda", "UG", 256));
            countries.add(new Country("Ukraine", "UA", 380));
            countries.add(new Country("الأمارات العربية المتحدة", "AE", 971, true));
            countries.add(new Country("United Kingdom", "GB", 44));
            countries.add(new Country("United States", "US", 1));
            countries.add(new Country("Uruguay", "UY", 598));
            countries.add(new Country("Uzbekistan", "UZ", 998));
            countries.add(new Country("Vanuatu", "VU", 678));
            countries.add(new Country("Vatican City", "VA", 379));
            countries.add(new Country("Venezuela", "VE", 58));
            countries.add(new Country("Việt Nam", "VN", 84));
            countries.add(new Country("Wallis and Futuna", "WF", 681));
            countries.add(new Country("香港", "HK", 852));
            countries.add(new Country("يمني", "YE", 967, true));
            countries.add(new Country("Zambia", "ZM", 260));
            countries.add(new Country("Zimbabwe", "ZW", 263));
            // The built-in list keeps insertion order and nothing sorts it, so this entry stays
            // last.
            countries.add(new Country("中国", "CN", 86));

        }
        // The shared field itself is returned, so callers that change this list change the cache
        // that the lookups read.
        return countries;
    }

    /**
     * Scans in list order and returns the raw name of the first country with a matching phone
     * code, without the "+code" suffix. It returns null when no country matches.
     */
    public static String getNameByPhoneCode(int phoneCode) {
        if (countries == null || countries.size() == 0) {
            // The return value is unused; getCountries assigns the static field that the loop
            // reads.
            getCountries();
        }
        for (Country country : countries) {
            if (country.getPhoneCode() == phoneCode) {
                return country.getName2();
            }
        }
        return null;
    }

    /**
     * Matching ignores case, so "us" finds the entry with code "US". A null code never matches, so
     * the result is then null.
     */
    public static Country findByCountryCode(String code) {
        if (countries == null || countries.size() == 0) {
            getCountries();
        }

        for (Country country : countries) {
            if (country.getCode2().equalsIgnoreCase(code)) {
                return country;
            }
        }

        return null;
    }

    private static void loadCountries(List<Country> countries2) {
        Cursor cursor = null;
        try {
            DbManager db = DbHelper.getInstance().getDb("preload.db");
            // The localized name column is chosen by AppConfig.language and quoted as an
            // identifier. Columns are read by index: 0 localized name, 1 country code, 2 phone, 3
            // isAR, 4 English name.
            String sql = "select \"" + AppConfig.language + "\", countryCode, phone, isAR, \"en-US\" from country order by \"en-US\" asc";
            Logger.debugWithTag("sql", sql);
            cursor = db.execQuery(sql);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToPosition(0);
                for (int index = 0; index < cursor.getCount(); index++) {
                    cursor.moveToPosition(index);
                    String name = cursor.getString(0);
                    // 当前语言没有名称时使用英文名称
                    if(TextUtils.isEmpty(name)) {
                        Logger.debugWithTag("sql", index + cursor.getString(1));
                        name = cursor.getString(4);
                    }
                    // The phone column is read as a string and parsed. A non-numeric value throws,
                    // which ends the loop, but rows added before it stay in the list. isAR equal
                    // to 1 sets the arabic flag. The five-argument constructor is used so each row
                    // gets a section letter.
                    countries2.add(new Country(
                            name,
                            cursor.getString(1),
                            Integer.parseInt(cursor.getString(2)),
                            cursor.getInt(3) == 1, cursor.getString(4)));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing database or a missing column for the current
            // language, is logged rather than thrown. The caller then sees only the rows added so
            // far, and none means the built-in list is used.
            Logger.printException(e);
        } finally {
            // Runs on both the success and the exception path, so the cursor is closed either way.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Empties the list in place rather than replacing it, so lists already returned by
     * getCountries become empty too. The next accessor sees size 0 and reloads.
     */
    public static void clearCountries() {
        if (countries == null || countries.size() == 0) {
            return;
        }

        countries.clear();
    }

    /**
     * Extends the package-level Country and adds the raw name, country code, phone code, arabic
     * flag and English name. The inherited name is set to the combined label shown in lists.
     */
    public static class Country extends com.ixdevex.uplive.selectcountry.Country {
        private String name;
        private String code2;
        private int phoneCode;
        private boolean arabic;
        private String englishName;

        public Country(String name, String code2, int phoneCode) {
            this.name = name;
            this.code2 = code2;
            this.phoneCode = phoneCode;
            // For example, "France" and 33 give "France+33".
            setName(name + "+" + phoneCode);
        }

        public Country(String name, String code2, int phoneCode, boolean arabic) {
            this.name = name;
            this.code2 = code2;
            this.phoneCode = phoneCode;
            setName(name + "+" + phoneCode);
            this.arabic = arabic;
        }

        public Country(String name, String code2, int phoneCode, boolean arabic, String englishName) {
            this.name = name;
            this.code2 = code2;
            this.phoneCode = phoneCode;
            setName(name + "+" + phoneCode);
            this.arabic = arabic;
            this.englishName = englishName;
            // The section letter is the first character of the English name, so "Albania" gives
            // "A". It is set only when an English name is present, which holds for database rows
            // only.
            if(!TextUtils.isEmpty(this.englishName)) {
                setSectionLetter(englishName.substring(0, 1));
            }
        }

        /**
         * Returns the name as passed in, without the "+code" suffix held by the inherited name.
         */
        public String getName2 () {
            return name;
        }

        public String getCode2 () {
            return code2;
        }

        public int getPhoneCode () {
            return phoneCode;
        }

        public boolean isArabic () {
            return arabic;
        }
    }
}
