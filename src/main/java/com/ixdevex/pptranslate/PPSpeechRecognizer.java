/*
 * Base class for recognizers that turn PCM audio into text and then fan each final result out to a
 * list of target languages. Subclasses implement inputPCM and destroy and call onSpeech. A target
 * equal to the local language gets the text unchanged, and every other target goes through
 * GoogleTranslator. A shared counter counts each finished language, whether it succeeded or
 * failed, and the listener receives the map once that count reaches the size of the list.
 */
package com.ixdevex.pptranslate;

import android.content.Context;

import com.ixdevex.common.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public abstract class PPSpeechRecognizer {
	protected Context mContext;
	protected TranslateResultListener mListener;
	protected String mLocalLanguage;
	private GoogleTranslator translator = new GoogleTranslator();
	protected List<String> targetLanguges;

	protected PPSpeechRecognizer(Context context,
			TranslateResultListener listener, String language,
			List<String> languges) {
		this.mContext = context;
		this.mLocalLanguage = language;
		this.mListener = listener;
		this.targetLanguges = languges;
	}

	public abstract void inputPCM(ByteBuffer buffer, int size);

	public abstract void destroy();

	protected void onSpeech(String query) {
		Logger.debug("result: " + query);
		final Map<String, String> map = new Hashtable<String, String>();
		// count is a one-element array so the anonymous callbacks can change it, and locking on it
		// keeps increments from translator threads in order.
		final Integer[] count = { 0 };
		for (final String languge : targetLanguges) {
			if (languge.equals(mLocalLanguage)) {
				map.put(languge, query);
				synchronized (count) { checkResultMap(++count[0], map); }
			} else {
				translator.translate(query, mLocalLanguage, languge,
						new GoogleTranslator.onResponseListener() {
							@Override
							public void onResponse(String result) {
								Logger.debug("translate: " + result);
								map.put(languge, result);
								synchronized (count) { checkResultMap(++count[0], map); }
							}

							@Override
							public void onError(IOException e) {
								// An error still counts so the map is delivered; the failed
								// language is simply missing from it.
								synchronized (count) { checkResultMap(++count[0], map); }
							}
						});
			}
		}
	}

	private void checkResultMap(int i, Map<String, String> map) {
		// For example, with targets [en, fr, ja] and local en, en brings the count to 1 at once
		// and the two replies bring it to 3, which delivers the map; an empty list never delivers
		// anything.
		if (i == targetLanguges.size()) {
			mListener.onTranslateResult(map);
		}
	}
}
