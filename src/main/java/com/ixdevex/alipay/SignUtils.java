/*
 * Signs a string with an RSA private key and returns the signature as Base64 text.
 */
package com.ixdevex.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

	private static final String ALGORITHM = "RSA";

	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * Decodes the Base64 key into a PKCS8 spec, signs the UTF-8 bytes of content with SHA1WithRSA
	 * and Base64-encodes the result; any exception, such as a malformed key, is printed and null
	 * is returned.
	 */
	public static String sign(String content, String privateKey) {
		String result = null;
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64.decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initSign(priKey);
			signature.update(content.getBytes(DEFAULT_CHARSET));

			byte[] signed = signature.sign();

			result = Base64.encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

}
