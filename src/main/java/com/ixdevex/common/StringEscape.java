package com.ixdevex.common;

import java.util.Locale;

public class StringEscape {

    private static String escape(String input, boolean escapeSingleQuote, boolean escapeForwardSlash) {
        if (input == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Does the character require escaping?
            if (c > 0xFFF) {
                // Unicode
                sb.append("\\u" + toHex(c));
            } else if (c > 0xFF) {
                // Unicode
                sb.append("\\u0" + toHex(c));
            } else if (c > 0x7f) {
                // Unicode
                sb.append("\\u00" + toHex(c));
            } else if (c < 32) {
                // Chars under ascii 32 are special
                switch (c) {
                    // Special whitespace characters
                    case '\b':
                        sb.append('\\');
                        sb.append('b');
                        break;
                    case '\n':
                        sb.append('\\');
                        sb.append('n');
                        break;
                    case '\t':
                        sb.append('\\');
                        sb.append('t');
                        break;
                    case '\f':
                        sb.append('\\');
                        sb.append('f');
                        break;
                    case '\r':
                        sb.append('\\');
                        sb.append('r');
                        break;
                    default:
                        // Unicode
                        if (c > 0x0F) {
                            sb.append("\\u00" + toHex(c));
                        } else {
                            sb.append("\\u000" + toHex(c));
                        }
                        break;
                }
            } else {
                // Printable ASCII characters
                switch (c) {
                    case '\'':
                        if (escapeSingleQuote)
                            sb.append('\\');
                        sb.append('\'');
                        break;
                    case '\"':
                        sb.append('\\');
                        sb.append('\"');
                        break;
                    case '\\':
                        sb.append('\\');
                        sb.append('\\');
                        break;
                    case '/':
                        if (escapeForwardSlash)
                            sb.append('\\');
                        sb.append('/');
                        break;
                    default:
                        sb.append(c);
                        break;
                }
            }
        }
        return sb.toString();
    }

    private static String toHex(char c) {
        return Integer.toHexString(c).toUpperCase(Locale.ENGLISH);
    }

    /**
     * 转义字符串内容</br>
     * 将非ASCII字符和控制字符转换成Unicode转义形式,并转义双引号和反斜杠</br>
     * 单引号和斜杠不转义</br>
     *
     * @param input 字符串值
     * @return 转义后的内容
     */
    public static String escape(String input) {
        return escape(input, false, false);
    }

    public static String unescape(String s)
    {
        if(s == null)
            return null;
        int len = s.length();
        boolean justHadEscape = false;
        boolean readingHex = false;
        StringBuilder hex = new StringBuilder(4); // 16-bit
        StringBuffer out = new StringBuffer();
        for(int i = 0; i < len; i++)
        {
            char c = s.charAt(i);
            if(!readingHex)
            {
                if(justHadEscape)
                {
                    switch(c)
                    {
                        case 98: // 'b'
                            out.append('\b');
                            break;

                        case 110: // 'n'
                            out.append('\n');
                            break;

                        case 116: // 't'
                            out.append('\t');
                            break;

                        case 102: // 'f'
                            out.append('\f');
                            break;

                        case 114: // 'r'
                            out.append('\r');
                            break;

                        case 117: // 'u'
                            readingHex = true;
                            break;

                        case 34: // '"'
                            out.append('"');
                            break;

                        case 39: // '\''
                            out.append('\'');
                            break;

                        case 92: // '\\'
                            out.append('\\');
                            break;

                        default:
                            out.append(c);
                            break;
                    }
                    justHadEscape = false;
                    continue;
                }
                if(c == '\\')
                    justHadEscape = true;
                else
                    out.append(c);
                continue;
            }
            hex.append(c);
            if(hex.length() != 4)
                continue;
            try
            {
                out.append((char)Integer.parseInt(hex.toString(), 16));
                hex.setLength(0);
                readingHex = false;
                justHadEscape = false;
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
                hex.setLength(0);
                readingHex = false;
            }
        }

        if(justHadEscape)
            out.append('\\');
        return out.toString();
    }
}
