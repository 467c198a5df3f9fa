package com.ixdevex.uplive.util;

import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Finds web URLs with Android's Patterns.WEB_URL, in order of appearance, keeping duplicates.
 */
public class UrlExtractor {

    /**
        * Extracts the URL from a String containing characters mixed with a URL
        * 
          * @param string
          *            the String with a URL in it
          * @return an array of URLSpan's containing URLs
          */
        public URLSpan[] extractUrlSpans(String string) {
            // Returns null rather than an empty array when no URL is found.
            List<String> urls = extractUrls(string);
            if(urls == null || urls.size() == 0) {
                return null;
            }
            URLSpan urlSpans[] = new URLSpan[urls.size()];
            for (int i = 0; i < urlSpans.length; i++) {
                urlSpans[i] = new URLSpan(urls.get(i));
            }
    
            return urlSpans;
        }


    /**
        * Extracts the URL from a String containing characters mixed with a URL
        * 
          * @param string
          *            the String with a URL in it
          * @return a list of Strings containing URLs
          */
        public List<String> extractUrls(String string) {
            // The input must not be null. The returned list is never null, only empty.
            Matcher matcher = Patterns.WEB_URL.matcher(string);
    
            List<String> urls = new ArrayList<String>();
            while (matcher.find()) {
                    String url = matcher.group();
                    urls.add(url);
            }
            return urls;
        }
}
