/*
 * Keeps app-wide mutable settings (audio format, screen size, the current activity mode, score
 * thresholds and messages) and lookup tables keyed by short sound codes, plus small helpers for
 * parsing, dates, unit conversion and file output. The same short codes link the tables: each is a
 * key of fileMap, a case in the English and Hindi word switches, and the second argument of the
 * Sound entries built per level. getPhonemesFor turns a code into a Phoneme by walking the XML
 * resource that fileMap names, parsing comma-separated number lines into Integer arrays. All
 * fields are public statics without synchronization, so any code can read or reassign them. The
 * helper methods keep no state between calls.
 */
package com.quadatia.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.media.AudioFormat;
import android.util.DisplayMetrics;

import com.quadatia.model.Phoneme;
import com.quadatia.model.Sound;
import com.quadatia.seesoundlive.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static-only holder; nothing here needs an instance, and every member is reached through the
 * class name.
 */
public class Constants {
    /**
     * Two mode codes; currentActvity below holds one of them and starts as PRACTICE_ACTIVITY.
     */
    public static final int PRACTICE_ACTIVITY = 1;
    public static final int REVIEW_ACTIVITY = 2;

    /**
     * Not final, so other code can change it at run time; the unit is not stated here.
     */
    public static int PAUSE_SLEEP_DURATION = 200;
    /**
     * These four recording fields describe 8000 samples per second of mono 16-bit PCM, so each
     * sample takes 2 bytes and one second of audio is 16000 bytes.
     */
    public static int sampleRateInHertz = 8000;
    public static int channelInConfig = AudioFormat.CHANNEL_IN_MONO;
    public static int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    public static int channelOutConfig = AudioFormat.CHANNEL_OUT_MONO;
    /**
     * If counted in bytes under the format above, 320 bytes is 160 samples, which is 20 ms at 8000
     * Hz.
     */
    public static int bufferSize = 320;

    public static String logoUrl = "https://app-site.example/wp-content/uploads/2020/01/logo1-new.png";

    /**
     * Maps each of the 34 short sound codes to the id of its XML resource; double-brace
     * initialization builds an anonymous HashMap subclass filled once when the class loads.
     */
    private final static Map<String, Integer> fileMap = new HashMap<String, Integer>() {{
        put("a", R.xml.a);
        put("ar", R.xml.ar);
        put("ee", R.xml.ee);
        put("oo", R.xml.oo);
        put("o", R.xml.o);
        put("p", R.xml.p);
        put("m", R.xml.m);
        put("n", R.xml.n);
        put("b", R.xml.b);
        put("k", R.xml.k);
        put("g", R.xml.g);
        put("d", R.xml.d);
        put("t", R.xml.t);
        put("y", R.xml.y);
        put("s", R.xml.s);
        put("ch", R.xml.ch);
        put("sh", R.xml.sh);
        put("dh", R.xml.dh);
        put("th", R.xml.th);
        put("oy", R.xml.oy);
        put("ow", R.xml.ow);
        put("ie", R.xml.ie);
        put("h", R.xml.h);
        put("ng", R.xml.ng);
        put("f", R.xml.f);
        put("r", R.xml.r);
        put("l", R.xml.l);
        put("z", R.xml.z);
        put("j", R.xml.j);
        put("v", R.xml.v);
        put("zh", R.xml.zh);
        put("our", R.xml.our);
        put("ear", R.xml.ear);
        put("ay", R.xml.ay);
    }};

    /**
     * Three-character marker string; when passed to replace it is read as a regular expression,
     * where * is a quantifier, not a literal.
     */
    public static String seperator = "~*~";
    /**
     * Zero until some code stores the real display size.
     */
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    /**
     * Starts in practice mode; reassignable because the field is not final.
     */
    public static int currentActvity = PRACTICE_ACTIVITY;

    /**
     * Not final, so it can be reassigned at run time.
     */
    public static int maxUtterencesForFilling = 3;

    /**
     * Two score thresholds paired with three message arrays of six strings each; the mapping from
     * score to array is not made in this class.
     */
    public static int appreciationRange1 = 80;
    public static int appreciationRange2 = 60;

    /**
     * Message arrays are public and mutable, so any caller can replace an element.
     */
    public static String[] apprRange1 = new String[]{"Wow - well done !!", "Brilliant !!", "Great going !!", "Super !!", "Fantastic job !!", "Amazing !!"};
    public static String[] apprRange2 = new String[]{"Good job !", "Good going !", "You're doing well !", "Cool !", "Well done !", "Keep it up !"};
    public static String[] apprRange3 = new String[]{"Keep trying.", "You 're getting there.", "Keep going.", "Don't give up.", "Keep working.", "You're doing ok."};

    /**
     * Sixty-five rows of three components, each in 0 to 255; rows 0 to 63 change gradually, about
     * 16 per step on one component, and row 64 is {255, 255, 255}.
     */
    public static int[][] colorMap = new int[][]{
            {0, 0, 128},
            {0, 0, 144},
            {0, 0, 160},
            {0, 0, 176},
            {0, 0, 192},
            {0, 0, 208},
            {0, 0, 225},
            {0, 0, 241},
            {0, 2, 255},
            {0, 18, 255},
            {0, 34, 255},
            {0, 51, 255},
            {0, 67, 255},
            {0, 83, 255},
            {0, 99, 255},
            {0, 115, 255},
            {0, 132, 255},
            {0, 148, 255},
            {0, 164, 255},
            {0, 180, 255},
            {0, 196, 255},
            {0, 212, 255},
            {0, 229, 255},
            {0, 245, 255},
            {6, 255, 249},
            {22, 255, 233},
            {38, 255, 217},
            {55, 255, 200},
            {71, 255, 184},
            {87, 255, 168},
            {103, 255, 152},
            {119, 255, 136},
            {136, 255, 119},
            {152, 255, 103},
            {168, 255, 87},
            {184, 255, 71},
            {200, 255, 55},
            {217, 255, 38},
            {233, 255, 22},
            {249, 255, 6},
            {255, 245, 0},
            {255, 229, 0},
            {255, 212, 0},
            {255, 196, 0},
            {255, 180, 0},
            {255, 164, 0},
            {255, 148, 0},
            {255, 132, 0},
            {255, 115, 0},
            {255, 99, 0},
            {255, 83, 0},
            {255, 67, 0},
            {255, 51, 0},
            {255, 34, 0},
            {255, 18, 0},
            {255, 2, 0},
            {241, 0, 0},
            {225, 0, 0},
            {208, 0, 0},
            {192, 0, 0},
            {176, 0, 0},
            {160, 0, 0},
            {144, 0, 0},
            {128, 0, 0},
            {255, 255, 255}
    };

    /**
     * Thirteen copies of 64, which is also the index of the final all-255 row of colorMap.
     */
    public static Integer[] visualEmptyRowInt = new Integer[]{64, 64, 64, 64, 64, 64, 64, 64, 64, 64, 64, 64, 64};
    /**
     * Thirteen copies of 63, the index of the last gradual row of colorMap, {128, 0, 0}.
     */
    public static Integer[] visualLongPronRowInt = new Integer[]{63, 63, 63, 63, 63, 63, 63, 63, 63, 63, 63, 63, 63};

    /**
     * Chooses the table only by isEnglish; false always goes to the Hindi table, with no check
     * that filename belongs to either.
     */
    public static String[][] wordForSource(boolean isEnglish, String filename) {
        if (isEnglish) {
            return wordForEnglish(filename);
        }
        return wordForHindi(filename);
    }

    /**
     * Each English case returns six pairs whose two strings are the same word; codes in fileMap
     * with no case here, such as "ng", "zh", "our" and "ear", get the blank fallback.
     */
    private static String[][] wordForEnglish(String filename) {
        // Every case returns directly, so no break is needed; a null filename makes the String
        // switch throw NullPointerException.
        switch (filename) {
            case "a":
                return new String[][]{{"umbrella", "umbrella"}, {"above", "above"}, {"sun", "sun"}, {"bun", "bun"}, {"cup", "cup"}, {"bus", "bus"}};
            case "b":
                return new String[][]{{"bed", "bed"}, {"ball", "ball"}, {"boy", "boy"}, {"bear", "bear"}, {"bag", "bag"}, {"bee", "bee"}};
            case "d":
                return new String[][]{{"door", "door"}, {"dog", "dog"}, {"desert", "desert"}, {"desk", "desk"}, {"diary", "diary"}, {"doll", "doll"}};
            case "f":
                return new String[][]{{"face", "face"}, {"fan", "fan"}, {"finger", "finger"}, {"fish", "fish"}, {"farm", "farm"}, {"phone", "phone"}};
            case "g":
                return new String[][]{{"goat", "goat"}, {"goose", "goose"}, {"girl", "girl"}, {"garbage", "garbage"}, {"gate", "gate"}, {"gold", "gold"}};
            case "h":
                return new String[][]{{"hat", "hat"}, {"hand", "hand"}, {"hammer", "hammer"}, {"house", "house"}, {"hockey", "hockey"}, {"horse", "horse"}};
            case "j":
                return new String[][]{{"jug", "jug"}, {"jam", "jam"}, {"jacket", "jacket"}, {"jar", "jar"}, {"jet", "jet"}, {"juice", "juice"}};
            case "k":
                return new String[][]{{"kite", "kite"}, {"cat", "cat"}, {"key", "key"}, {"cup", "cup"}, {"cake", "cake"}, {"car", "car"}};
            case "l":
                return new String[][]{{"lamp", "lamp"}, {"lion", "lion"}, {"lake", "lake"}, {"leaf", "leaf"}, {"leg", "leg"}, {"lip", "lip"}};
            case "m":
                return new String[][]{{"mat", "mat"}, {"man", "man"}, {"meat", "meat"}, {"medicine", "medicine"}, {"metal", "metal"}, {"mirror", "mirror"}};
            case "n":
                return new String[][]{{"net", "net"}, {"nose", "nose"}, {"nail", "nail"}, {"neck", "neck"}, {"nest", "nest"}, {"notebook", "notebook"}};
            case "o":
                return new String[][]{{"toe", "toe"}, {"home", "home"}, {"phone", "phone"}, {"old", "old"}, {"oak", "oak"}, {"ocean", "ocean"}};
            case "p":
                return new String[][]{{"pot", "pot"}, {"pet", "pet"}, {"paint", "paint"}, {"pig", "pig"}, {"pen", "pen"}, {"pan", "pan"}};
            case "r":
                return new String[][]{{"rose", "rose"}, {"rat", "rat"}, {"rain", "rain"}, {"rail", "rail"}, {"red", "red"}, {"run", "run"}};
            case "s":
                return new String[][]{{"suit", "suit"}, {"sun", "sun"}, {"star", "star"}, {"sky", "sky"}, {"soap", "soap"}, {"soup", "soup"}};
            case "t":
                return new String[][]{{"table", "table"}, {"tea", "tea"}, {"tiger", "tiger"}, {"tap", "tap"}, {"taxi", "taxi"}, {"tie", "tie"}};
            case "v":
                return new String[][]{{"village", "village"}, {"van", "van"}, {"veil", "veil"}, {"virus", "virus"}, {"valley", "valley"}, {"vase", "vase"}};
            case "y":
                return new String[][]{{"yellow", "yellow"}, {"year", "year"}, {"yolk", "yolk"}, {"yawn", "yawn"}, {"yoga", "yoga"}, {"yak", "yak"}};
            case "z":
                return new String[][]{{"zoo", "zoo"}, {"zipper", "zipper"}, {"zebra", "zebra"}, {"rose", "rose"}, {"music", "music"}, {"lizard", "lizard"}};
            case "ar":
                return new String[][]{{"arm", "arm"}, {"palm", "palm"}, {"almond", "almond"}, {"art", "art"}, {"car", "car"}, {"jar", "jar"}};
            case "ay":
                return new String[][]{{"cake", "cake"}, {"game", "game"}, {"mail", "mail"}, {"nail", "nail"}, {"tail", "tail"}, {"nail", "nail"}};
            case "ch":
                return new String[][]{{"church","church"}, {"chocolate","chocolate"}, {"chair","chair"}, {"cheese","cheese"}, {"chicken","chicken"}, {"cherry","cherry"}};
            case "dh":
                return new String[][]{{"they","they"}, {"them","them"}, {"their","their"}, {"those","those"}, {"other","other"}, {"that","that"}};
            case "ee":
                return new String[][]{{"ink","ink"}, {"ear","ear"}, {"insect","insect"}, {"bin","bin"}, {"eat","eat"}, {"india","india"}};
            case "ie":
                return new String[][]{{"tie","tie"}, {"cry","cry"}, {"fly","fly"}, {"sky","sky"}, {"hi","hi"}, {"bye","bye"}};
            case "oo":
                return new String[][]{{"wool","wool"}, {"boot","boot"}, {"foot","foot"}, {"tools","tools"}, {"food","food"}, {"pool","pool"}};
            case "ow":
                return new String[][]{{"cow","cow"}, {"brow","brow"}, {"now","now"}, {"owl","owl"}, {"clown","clown"}, {"town","town"}};
            case "oy":
                return new String[][]{{"boy","boy"}, {"toy","toy"}, {"oil","oil"}, {"soil","soil"}, {"coin","coin"}, {"boil","boil"}};
            case "sh":
                return new String[][]{{"shirt","shirt"}, {"shoe","shoe"}, {"shop","shop"}, {"ship","ship"}, {"sheep","sheep"}, {"shark","shark"}};
            case "th":
                return new String[][]{{"thumb","thumb"}, {"bath","bath"}, {"thief","thief"}, {"three","three"}, {"thanks","thanks"}, {"thunder","thunder"}};
        }
        // Fallback keeps the shape at six rows of two strings, so a caller always gets the same
        // array size whether or not the code is known.
        return new String[][]{{"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}};
    }

    private static String[][] wordForHindi(String filename) {
        //first transliteration then hindi
        switch (filename) {
            case "ar":
                return new String[][]{{"aam","आम"}, {"aankh","आँख"}, {"aag","आग"}, {"aansu","आंसू"}, {"amla","अमला"}, {"aloo","आलू"}};
            case "oo":
                return new String[][]{{"ullu", "उल्लू"}, {"unt", "ऊंट"}, {"un", "ऊन"}, {"ungli", "उंगली"}, {"upar", "ऊपर"}, {"udaan", "\u0909\u095c\u093e\u0928"}};
            case "p":
                return new String[][]{{"pani", "पानी"}, {"pair", "पैर"}, {"pankh", "पंख"}, {"poonch", "पूँछ"}, {"paisa", "पैसा"}, {"ped", "\u092a\u0947\u095c"}};
            case "o":
                return new String[][]{{"honth","होंठ"}, {"oas","ओश"}, {"phone","\u092b\u093c\u094b\u0928"}, {"sona","सोना"}, {"dosa","डोसा"}, {"chonch","चोंच"}};
            case "a":
                return new String[][]{{"anar","अनार"}, {"achar","अचार"}, {"anguthi","अंगूठी"}, {"andhera","अँधेरा"}, {"angur","अंगूर"}, {"umber","अंबर"}};
            case "ee":
                return new String[][]{{"imli","इमली"}, {"eent","ईंट"}, {"ikh","ईख"}, {"injan","इंजन"}, {"insaan","इंसान"}, {"idli","इडली"}};
            case "ay":
                return new String[][]{{"seb","सेब"}, {"gend","गेंद"}, {"gate","गेट"}, {"ped", "\u092a\u0947\u0921\u093c"}, {"ber","बेर"}, {"ek", "एक"}};
            case "b":
                return new String[][]{{"bal","बाल"}, {"belan","बेलन"}, {"bindi","बिंदी"}, {"bagh","बाघ"}, {"bakri","बकरी"}, {"botal","बोतल"}};
            case "m":
                return new String[][]{{"muli","मूली"}, {"machali","मछली"}, {"mooch","\u092e\u0942\u091b"}, {"munh","मुंह"}, {"matar","मटर"}, {"meat","मीट"}};
            case "n":
                return new String[][]{{"nak","नाक"}, {"nal","नल"}, {"neela","नीला"}, {"nao","नाव"}, {"nadi","नदी"}, {"nimbu","निम्बू"}};
            case "t":
                return new String[][]{{"topi","टोपी"}, {"tamatar","टमाटर"}, {"tokri","टोकरी"}, {"tanga","तांगा"}, {"tahni","टहनी"}, {"tika","टीका"}};
            case "d":
                return new String[][]{{"damru","डमरू"}, {"dor","डोर"}, {"daak","डाक"}, {"danda","डंडा"}, {"daaku","डाकू"}, {"dabba","डब्बा"}};
            case "k":
                return new String[][]{{"kela","केला"}, {"kaan","कान"}, {"kala","काला"}, {"koyal","कोयल"}, {"kangan","कंगन"}, {"kuwan","कुआँ"}};
            case "g":
                return new String[][]{{"gamla","गमला"}, {"gadi","\u0917\u093e\u095c\u0940"}, {"gaal","गाल"}, {"gufa","गुफा"}, {"gajar","गाजर"}, {"gud","\u0917\u0941\u095c"}};
            case "f":
                return new String[][]{{"fool","फूल"}, {"fal","फल"}, {"phone","\u092b\u093c\u094b\u0928"}, {"film","\u092b\u093c\u093f\u0932\u094d\u092e"}, {"fauji","फौजी"}, {"farsh","फर्श"}};
            case "s":
                return new String[][]{{"sidhi","\u0938\u0940\u0922\u093c\u0940"}, {"siti","सीटी"}, {"sadak","\u0938\u095c\u0915"}, {"saree","\u0938\u093e\u095c\u0940"}, {"saanp","\u0938\u093e\u0902\u092a"}, {"sui","सुई"}};
            case "h":
                return new String[][]{{"hathi","हाथी"}, {"hara","हरा"}, {"hathora","\u0939\u0925\u094b\u095c\u093e"}, {"hans","हंस"}, {"halwa","हलवा"}, {"hath","हाथ"}};
            case "sh":
                return new String[][]{{"sharbat","शरबत"}, {"sher","शेर"}, {"shankh","शंख"}, {"shehad","शहद"}, {"sheesha","शीशा"}, {"shakkar","शक्कर"}};
            case "ch":
                return new String[][]{{"chashma","चश्मा"}, {"chuha","चूहा"}, {"chamach","चम्मच"}, {"choti","चोटी"}, {"chana","चना"}, {"chudi","छुरी"}};
            case "j":
                return new String[][]{{"jeera","जीरा"}, {"jal","जल"}, {"jalebi","जलेबी"}, {"jahaz","जहाज"}, {"jungle","जंगल"}, {"joota","जूता"}};
            case "z":
                return new String[][]{{"zameen","\u095b\u092e\u0940\u0928"}, {"kagaz","\u0915\u093e\u0917\u095b"}, {"darwaza","\u0926\u0930\u0935\u093e\u095b\u093e"}, {"awaaz","\u0906\u0935\u093e\u095b"}, {"mez","\u092e\u0947\u095b"}, {"baaz","\u092c\u093e\u095b"}};
            case "l":
                return new String[][]{{"lal","लाल"}, {"ladoo","लड्डू"}, {"lauki","लौकी"}, {"laung","लौंग"}, {"ladka","\u0932\u095c\u0915\u093e"}, {"lehsun","लहसुन"}};
            case "th":
                return new String[][]{{"thali","थाली"}, {"tharmas","थर्मस"}, {"thakaan","थकान"}, {"pathad","पत्थर"}, {"matha","माथा"}, {"rath","रथ"}};
            case "dh":
                return new String[][]{{"dawa","दवा"},{"dal","दाल"},{"diya","दिया"},{"do","दो"},{"dant","दाँत"},{"din","दिन"}};
            case "r":
                return new String[][]{{"roomal","रूमाल"}, {"rail","रेल"}, {"rassi","रस्सी"}, {"roti","रोटी"}, {"rang","रंग"}, {"rui","रुई"}};
            case "y":
                return new String[][]{{"yoga","योग"}, {"yagya","यज्ञ"}, {"yuva","युवा"}, {"yatri","यात्री"}, {"yaar","यार"}, {"yogi","योगी"}};
            case "ow":
                return new String[][]{{"khao","खाओ"}, {"jao","जाओ"}, {"aao","आओ"}, {"lao","लाओ"}, {"banao","बनाओ"}, {"nahao","नहाओ"}};
            case "ie":
                return new String[][]{{"kadhai","\u0915\u095d\u093e\u0908"}, {"aayna","आयना"}, {"bhai","भाई"}, {"chatai","चटाई"}, {"padhai","\u092a\u0922\u093c\u093e\u0908"}, {"silai","सिलाई"}};
            case "v":
                return new String[][]{{"vakil","वकील"}, {"vriksh","वृक्ष"}, {"van","वन"}, {"vayu","वायु"}, {"vada","\u0935\u0921\u093c\u093e"}, {"vote","वोट"}};
        }
        // Same six blank pairs as the English fallback.
        return new String[][]{{"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}, {"", ""}};
    }


    /**
     * Builds a new list on each call, so callers may change it freely; levels 1 to 6 give 4, 8, 5,
     * 5, 3 and 5 sounds, and any other level, including 0, returns an empty list.
     */
    public static List<Sound> engSound(int level) {
        List<Sound> sounds = new ArrayList<>();
        switch (level) {
            case 1:
                // The first argument repeats the level and the second is a fileMap key; the
                // remaining numbers are passed through unchanged to Sound.
                sounds.add(new Sound(1, "ar", "a", "arm", 11, 195, 240, 6, 40, 15, true));
                sounds.add(new Sound(1, "oo", "u", "boot", 4, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(1, "p", "p", "pet", 20, 195, 240, 6, 40, 15, true));
                sounds.add(new Sound(1, "o", "o", "toe", 23, 225, 240, 6, 40, 15, true));
                // Without this break, level 1 would fall through and also add every sound of level
                // 2.
                break;
            case 2:
                sounds.add(new Sound(2, "a", "A", "again", 0, 265, 300, 6, 50, 15, true));
                sounds.add(new Sound(2, "ee", "i", "ear", 12, 300, 360, 6, 60, 15, true));
                sounds.add(new Sound(2, "ay", "e", "cake", 19, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "b", "b", "bed", 2, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "m", "m", "mat", 17, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(2, "n", "n", "no", 18, 200, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "t", "t", "tea", 27, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "d", "d", "dog", 10, 215, 240, 6, 40, 15, true));
                break;
            case 3:
                sounds.add(new Sound(3, "k", "k", "key", 15, 225, 240, 6, 40, 25, true));
                sounds.add(new Sound(3, "g", "g", "go", 13, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(3, "f", "f", "fan", 33, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(3, "s", "s", "sun", 26, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(3, "h", "h", "hat", 34, 265, 300, 6, 50, 15, true));
                break;
            case 4:
                sounds.add(new Sound(4, "sh", "sh", "shoe", 24, 300, 360, 6, 60, 15, true));
                sounds.add(new Sound(4, "ch", "ch", "chair", 7, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(4, "j", "j", "jug", 35, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(4, "z", "z", "zoo", 39, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(4, "l", "l", "lion", 36, 200, 240, 6, 40, 15, true));
                break;
            case 5:
                sounds.add(new Sound(5, "th", "th", "thin", 29, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(5, "dh", "\u1e0f", "they", 28, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(5, "r", "r", "rat", 37, 225, 240, 6, 40, 15, true));
                break;
            case 6:
                sounds.add(new Sound(6, "y", "y", "yoga", 32, 275, 300, 6, 50, 6, true));
                sounds.add(new Sound(6, "oy", "oi", "boy", 5, 270, 300, 6, 50, 15, true));
                sounds.add(new Sound(6, "ow", "ao", "cow", 8, 265, 300, 6, 50, 15, true));
                sounds.add(new Sound(6, "ie", "ai", "tie", 21, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(6, "v", "v", "van", 38, 200, 240, 6, 40, 15, true));
        }
        return sounds;
    }

    /**
     * Uses the same keys and mostly the same numbers as engSound, but not all of them (the fifth
     * argument for "dh" is 10 here and 28 there), and level 6 has four sounds with no "oy", so the
     * two tables must be edited separately.
     */
    public static List<Sound> hinSound(int level) {
        List<Sound> sounds = new ArrayList<>();
        switch (level) {
            case 1:
                // Third and fourth arguments carry script text here where engSound carries Latin
                // letters and English words.
                sounds.add(new Sound(1, "ar", "आ", "आम", 11, 195, 240, 6, 40, 15, true));
                sounds.add(new Sound(1, "oo", "उ", "उल्लू", 4, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(1, "p", "प", "पानी", 20, 195, 240, 6, 40, 15, true));
                sounds.add(new Sound(1, "o", "ओ", "\u095e\u094b\u0928", 23, 225, 240, 6, 40, 15, true));
                break;
            case 2:
                sounds.add(new Sound(2, "a", "अ", "अनार", 0, 265, 300, 6, 50, 15, true));
                sounds.add(new Sound(2, "ee", "इ", "इमली", 12, 300, 360, 6, 60, 15, true));
                sounds.add(new Sound(2, "ay", "ए", "एक", 19, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "b", "ब", "बाल", 2, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "m", "म", "मूली", 17, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(2, "n", "न", "नाक", 18, 200, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "t", "ट", "टोपी", 27, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(2, "d", "ड", "डमरू", 10, 215, 240, 6, 40, 15, true));
                break;
            case 3:
                sounds.add(new Sound(3, "k", "क", "केला", 15, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(3, "g", "ग", "गमला", 13, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(3, "f", "फ", "फूल", 33, 225, 240, 6, 40, 15, true));
                sounds.add(new Sound(3, "s", "स", "सीटी", 26, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(3, "h", "ह", "हाथी", 34, 265, 300, 6, 50, 15, true));
                break;
            case 4:
                sounds.add(new Sound(4, "sh", "श", "शेर", 24, 300, 360, 6, 60, 15, true));
                sounds.add(new Sound(4, "ch", "च", "चाकू", 7, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(4, "j", "ज", "जीरा", 35, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(4, "z", "\u095b", "\u095b\u092e\u0940\u0928", 39, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(4, "l", "ल", "लाल", 36, 200, 240, 6, 40, 15, true));
                break;
            case 5:
                sounds.add(new Sound(5, "th", "थ", "थाली", 29, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(5, "dh", "द", "दवा", 10, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(5, "r", "र", "रथ", 37, 225, 240, 6, 40, 15, true));
                break;
            case 6:
                sounds.add(new Sound(6, "y", "य", "योग", 32, 275, 300, 6, 50, 15, true));
                sounds.add(new Sound(6, "ow", "आओ", "खाओ", 8, 265, 300, 6, 50, 15, true));
                sounds.add(new Sound(6, "ie", "आई", "राई", 21, 250, 300, 6, 50, 15, true));
                sounds.add(new Sound(6, "v", "व", "वकील", 38, 200, 240, 6, 40, 15, true));
        }
        // An unknown level returns an empty list, as in engSound.
        return sounds;
    }

    /**
     * Returns true for null, "", whitespace only, or the text null after trimming; the match is
     * case-sensitive, so "  null " is empty but "NULL" is not.
     */
    public static boolean isEmpty(String str) {
        // The null test comes first so the short-circuit stops before equals or trim is called on
        // a null reference.
        return str == null || str.equals("") || str.trim().equals("") || str.trim().equals("null");
    }

    /**
     * Walks the whole XML resource once and copies the text of five known tags into a new Phoneme;
     * other tags are ignored, and an XML or I/O error prints the trace and returns null.
     */
    public static Phoneme getPhonemesFor(Context context, String phoneme, String filename) {
        // filename must be a fileMap key; otherwise get returns null and unboxing it to int throws
        // NullPointerException, which happens before the try block and so is not caught.
        int fileId = fileMap.get(filename);
        try {
            Phoneme phonemeModel = new Phoneme();
            //read phoneme data from the xml resource
            XmlResourceParser xmlResourceParser = context.getResources().getXml(fileId);
            // A fresh parser starts at START_DOCUMENT, so the loop sees every event from the top.
            int eventType = xmlResourceParser.getEventType();
            // Runs until END_DOCUMENT; each pass handles one event and moves on with next.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Tag names match ignoring case, so <Hindi> and <hindi> are treated alike.
                    if (xmlResourceParser.getName().equalsIgnoreCase("hindi")) {
                        // nextText reads the element's text and leaves the parser on the matching
                        // END_TAG; the next call to next then moves past it, so no following tag
                        // is skipped.
                        phonemeModel.setHindi(xmlResourceParser.nextText());
                    } else if (xmlResourceParser.getName().equalsIgnoreCase("english")) {
                        phonemeModel.setEnglish(xmlResourceParser.nextText());
                    } else if (xmlResourceParser.getName().equalsIgnoreCase("filename")) {
                        phonemeModel.setFileNamePrefix(xmlResourceParser.nextText());
                    } else if (xmlResourceParser.getName().equalsIgnoreCase("energy")) {
                        // A later energy element replaces an earlier one, while each visual-data
                        // element below is appended, so rows build up in document order.
                        phonemeModel.setEnergy(parseLineToIntArray(xmlResourceParser.nextText()));
                    } else if (xmlResourceParser.getName().equalsIgnoreCase("visual-data")) {
                        // A non-numeric token in this text or in energy throws
                        // NumberFormatException, which is not among the caught types and reaches
                        // the caller.
                        phonemeModel.addVisual(parseLineToIntArray(xmlResourceParser.nextText()));
                    }
                }
                eventType = xmlResourceParser.next();
            }
            xmlResourceParser.close();
            return phonemeModel;
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Boxed version of Integer.parseInt over each element; a blank element or one with spaces
     * throws NumberFormatException.
     */
    private static Integer[] toIntArray(String[] stringArray) {
        Integer[] intArray = new Integer[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            intArray[i] = Integer.parseInt(stringArray[i]);
        }
        return intArray;
    }

    private static Integer[] parseLineToIntArray(String line) {
        // For example "3,5,7" gives {3, 5, 7}; split drops trailing empty strings, so "3,5," gives
        // {3, 5}, while "" splits to one empty token and throws.
        return toIntArray(line.split(","));
    }

    /**
     * Holds three strings set once in the constructor; the fields are final, so an instance cannot
     * be changed after it is built.
     */
    public static class PhonemeDataInDB {
        public final String visualData;
        public final String filename;
        public final String energy;

        public PhonemeDataInDB(String visualData, String filename, String energy) {
            this.visualData = visualData;
            this.filename = filename;
            this.energy = energy;
        }
    }

    /**
     * Appends one line to the file at the given path and reports success as a boolean; any
     * exception is printed and turned into false.
     */
    public static boolean saveScoresToFile(String filename,String scores) {

        try {
            File file = new File(filename);

            //If file does not exists, then create it
            if (!file.exists()) {
                // The boolean result is ignored; a missing parent folder makes this throw
                // IOException, which leads to false.
                file.createNewFile();
            }
            // Opens in append mode, so earlier lines stay and each call adds to the end.
            FileOutputStream fos = new FileOutputStream(file,true);
            // Adds the platform line separator, so scores "12,80" is written as that text followed
            // by one line break.
            scores = (scores+System.getProperty("line.separator"));
            // getBytes uses the platform default charset.
            fos.write(scores.getBytes());
            fos.flush();
            fos.close();
            // True is returned only after write, flush and close all succeed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Formats a timestamp given in seconds; any exception during formatting yields an empty string
     * instead of throwing.
     */
    public static String getDateCurrentTimeZone(long timestamp) {
        try{
            // HH is the 24-hour field, as in getDateTime below. Formatting uses the default locale
            // and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            // Scales seconds to milliseconds, so an input of 90 becomes 90000 ms after the epoch.
            calendar.setTimeInMillis(timestamp * 1000);
            return sdf.format(calendar.getTime());
        }catch (Exception e) {
        }
        return "";
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline density; at 480 dpi the factor is 3, so 10 dp becomes 30 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel: at 480 dpi, 30 px becomes 10 dp.
        return px / (metrics.densityDpi / 160f);
    }

    /**
     * Parses a comma list into primitive ints, for example "1,2,3" gives {1, 2, 3}; tokens are not
     * trimmed, so "1, 2" throws NumberFormatException.
     */
    public static int[] convertToIntArray(String visualData) {
        String[] visData = visualData.split(",");
        int[] convArr = new int[visData.length];
        for(int i=0; i<visData.length; i++){
            convArr[i] = Integer.parseInt(visData[i]);
        }
        return convArr;
    }

    /**
     * Same parsing as convertToIntArray but returns boxed Integer values, matching the private
     * parseLineToIntArray.
     */
    public static Integer[] convertToIntegerArray(String data){
        String[] visData = data.split(",");
        Integer[] convArr = new Integer[visData.length];
        for(int i=0; i<visData.length; i++){
            convArr[i] = Integer.parseInt(visData[i]);
        }
        return convArr;
    }

    /**
     * Splits input on pattern, keeps only pieces that are not blank after trimming, and joins them
     * with commas; for example ("1~2~~3", "~") gives "1,2,3".
     */
    public static String replace(String input, String pattern){
        // pattern is a regular expression, and split drops trailing empty strings.
        String[] pieces = input.split(pattern);
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < pieces.length;i++){
            String key = pieces[i];
            // Blank pieces are skipped, but kept pieces are appended untrimmed, so " x" keeps its
            // leading space.
            if(key.trim().length() > 0){
                // Adds a comma only between kept pieces, so the result never starts or ends with
                // one; an empty or all-blank input returns "".
                if(sb.length() > 0){
                    sb.append(",");
                }
                sb.append(key);
            }
        }
        return sb.toString();
    }

    /**
     * Formats the present moment with the same pattern as getDateCurrentTimeZone, in the default
     * time zone.
     */
    public static String getDateTime() {
        // Locale.getDefault controls how the digits are written.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }

}
