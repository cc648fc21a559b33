/*
 * Keeps all game progress in one JSON document, stored as a string under the "theJson" key of the
 * default shared preferences, and seeds it with toJSon on first launch. The document has three
 * sections: "wordsearch" holds one object per category plus "lastmodename", the newest unlocked
 * category; "wordpuzzle" and "wordmaker" are each a flat object of per-level best times. Each
 * update method takes the same path: getjsonobject parses the stored text, the method edits one
 * section in place, and saveJsonobject writes the whole document back. The word-search update
 * reads its category from modename, and it and the word-maker update compare against lastlevel, so
 * both fields must hold current values before those calls.
 */
package com.fenvidor.search.maker.puzle.game;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Must name one of the category keys before the word-search update runs; otherwise
     * getJSONObject throws a JSONException, which is caught, and the document is saved unchanged.
     */
    String modename = "";
    String level = "";
    String besttime = "";
    /**
     * Threshold for the LastLevel update: the stored LastLevel is replaced when the finished level
     * is at least this value, so with the default -1 any level, such as 3, replaces it.
     */
    public int lastlevel = -1;
    public int levelposition = 0;
    Boolean wordmakerbool = false;
    /**
     * Order used for unlocking: after the tenth level of a category, lastmodename moves to the
     * next entry, so finishing "tool" unlocks "fruit", while "traffic", the last entry, has no
     * successor. toJSon builds its categories from its own copy of this list.
     */
    String[] jsonobjectname = {"tool" , "fruit" , "drinks" , "animals" , "nature", "medical", "vegetable", "cloth", "sport", "traffic"};

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize AdMob with the app id
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // First run: store the initial progress document so the first stage and levels open.
        if (!PreferenceManager.getDefaultSharedPreferences(this).contains("theJson")) {
            // The default document starts every level at "--:--" and every LastLevel at "0", so
            // this check keeps later launches from wiping saved progress.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("theJson", toJSon()).apply();
        }
    }

    /**
     * Parses the stored text on each call, so every caller gets a new JSONObject whose edits
     * persist only through saveJsonobject. If parsing fails, the empty object built first is
     * returned, and section lookups on it then throw JSONException.
     */
    public JSONObject getjsonobject() {
        JSONObject json = new JSONObject();
        String jsoontext = PreferenceManager.getDefaultSharedPreferences(this).getString("theJson", "");
        try {
            json = new JSONObject(jsoontext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void saveJsonobject(JSONObject jsonobj) {
        // Replaces the whole stored document; apply updates the in-memory preferences at once and
        // writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("theJson", jsonobj.toString()).apply();
    }

    /**
     * Level keys are built as "Level" + n + "BestTime", for example "Level3BestTime", which is the
     * same form the update methods read.
     */
    public String toJSon() {
        try {
            JSONObject filedata = new JSONObject();
            JSONObject map = new JSONObject();
            JSONObject modejsonexam2;
            JSONObject modejsonexam3;
            // Gives the key for each of the ten category objects built below, in the same order as
            // the field list.
            String[] jsonobjectname = {"tool" , "fruit" , "drinks" , "animals" , "nature", "medical", "vegetable", "cloth", "sport", "traffic"};
            modejsonexam2 = new JSONObject();
            // Every category block repeats this pattern: slots Level1BestTime to Level10BestTime
            // set to "--:--", then LastLevel set to the string "0".
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam2.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam2.put("LastLevel", "0");
            map.put(jsonobjectname[0], modejsonexam2);
            modejsonexam3 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam3.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam3.put("LastLevel", "0");
            map.put(jsonobjectname[1], modejsonexam3);
            JSONObject modejsonexam4 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam4.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam4.put("LastLevel", "0");
            map.put(jsonobjectname[2], modejsonexam4);
            JSONObject modejsonexam5 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam5.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam5.put("LastLevel", "0");
            map.put(jsonobjectname[3], modejsonexam5);
            JSONObject modejsonexam6 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam6.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam6.put("LastLevel", "0");
            map.put(jsonobjectname[4], modejsonexam6);
            JSONObject modejsonexam7 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam7.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam7.put("LastLevel", "0");
            map.put(jsonobjectname[5], modejsonexam7);
            JSONObject modejsonexam8 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam8.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam8.put("LastLevel", "0");
            map.put(jsonobjectname[6], modejsonexam8);
            JSONObject modejsonexam9 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam9.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam9.put("LastLevel", "0");
            map.put(jsonobjectname[7], modejsonexam9);
            JSONObject modejsonexam10 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam10.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam10.put("LastLevel", "0");
            map.put(jsonobjectname[8], modejsonexam10);
            JSONObject modejsonexam11 = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                modejsonexam11.put("Level" + i + "BestTime", besttime);
            }
            modejsonexam11.put("LastLevel", "0");
            map.put(jsonobjectname[9], modejsonexam11);
            // Starts at the first category, so only "tool" counts as unlocked in a fresh document.
            map.put("lastmodename" , "tool");
            filedata.put("wordsearch", map);
            JSONObject wordpuzzle = new JSONObject();
            // Word puzzle has twenty level slots, not ten, so its update handles levels 1 to 20.
            for (int i = 1; i <= 20; i++) {
                String besttime = "--:--";
                wordpuzzle.put("Level" + i + "BestTime", besttime);
            }
            wordpuzzle.put("LastLevel", "0");
            filedata.put("wordpuzzle", wordpuzzle);
            JSONObject wordmaker = new JSONObject();
            for (int i = 1; i <= 10; i++) {
                String besttime = "--:--";
                wordmaker.put("Level" + i + "BestTime", besttime);
            }
            wordmaker.put("LastLevel", "0");
            filedata.put("wordmaker", wordmaker);
            return filedata.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null rather than a partial document when any put fails.
            return null;
        }
    }

    /**
     * Expects newtime as integer minutes and seconds joined by one colon, and numof_levels from 1 to
     * 10. An unknown mode or level raises a JSONException, which is caught. A malformed time
     * throws NumberFormatException or ArrayIndexOutOfBoundsException instead; neither is caught,
     * so the save is skipped.
     */
    public void updatejson_besttime_lastlevel_lastmodename(String newtime , int numof_levels) {
        // This parsed document is the one saved at the end, so the edits below are made in place
        // on its nested objects.
        JSONObject jsonObject = getjsonobject();
        try {
            JSONObject wordsearch = jsonObject.getJSONObject("wordsearch");
            JSONObject manager;
            String getbesttime;
            manager = wordsearch.getJSONObject(modename);
            getbesttime = manager.getString("Level" + numof_levels + "BestTime");
            // "--:--" marks an unplayed level, so the first time for it is stored without any
            // comparison.
            if (getbesttime.equals("--:--")) {
                manager.remove("Level" + numof_levels + "BestTime");
                manager.put("Level" + numof_levels + "BestTime", newtime);
            } else {
                // Keep the faster of the stored and the new mm:ss time
                String[] getbesttimeseperate = getbesttime.split(":");
                String[] newtimeseperate = newtime.split(":");
                int getbesttimeminut = Integer.parseInt(getbesttimeseperate[0]);
                int getbestimesecond = Integer.parseInt(getbesttimeseperate[1]);
                int newtiemminutes = Integer.parseInt(newtimeseperate[0]);
                int newtimesecond = Integer.parseInt(newtimeseperate[1]);
                System.out.println(getbesttimeminut);
                System.out.println(getbestimesecond);
                System.out.println(newtiemminutes);
                System.out.println(newtimesecond);
                // Example: stored "2:30" and new "2:15" have equal minutes and 30 > 15 seconds, so
                // the new time replaces it; stored "1:05" against new "2:00" is kept. Equal times
                // keep the stored value.
                if (getbesttimeminut > newtiemminutes) {
                    manager.remove("Level" + numof_levels + "BestTime");
                    manager.put("Level" + numof_levels + "BestTime", newtime);
                } else if (getbesttimeminut >= newtiemminutes) {
                    if (getbestimesecond > newtimesecond) {
                        manager.remove("Level" + numof_levels + "BestTime");
                        manager.put("Level" + numof_levels + "BestTime", newtime);
                    }
                }
            }
            // LastLevel is written as an int here, while the default document stores it as the
            // string "0".
            if (numof_levels >= lastlevel) {
                manager.remove("LastLevel");
                manager.put("LastLevel", numof_levels);
            }

            // manager is the same object already held in wordsearch, so putting it back under the
            // same key leaves the content as edited.
            wordsearch.remove(modename);
            wordsearch.put(modename, manager);

            // Unlock the next mode once the last level of the current one is done
            String laststoredmodename = wordsearch.getString("lastmodename");
            // The unlock needs level 10 or above and requires the category just played to be the
            // newest unlocked one, so replaying an older category leaves lastmodename alone.
            // Example: lastmodename "fruit", modename "fruit", level 10 gives index 1, so "drinks"
            // is stored.
            if (numof_levels >= 10) {
                if (laststoredmodename.equals(modename)) {
                    int index = Arrays.asList(jsonobjectname).indexOf(laststoredmodename);
                    // For "traffic", index 9 gives 10, which is not below the length of 10, so
                    // lastmodename stays "traffic".
                    if (index + 1 < jsonobjectname.length) {
                        wordsearch.remove("lastmodename");
                        wordsearch.put("lastmodename" , jsonobjectname[index + 1]);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try, so edits made before a caught JSONException are still saved.
        saveJsonobject(jsonObject);
    }

    /**
     * Applies the same best-time and LastLevel rules as the word-search update to the flat
     * "wordmaker" section, which has no categories and no unlock step; valid levels are 1 to 10.
     */
    public void updatejson_besttime_lastlevel_wordmaker(String newtime , int numof_levels) {
        JSONObject jsonObject = getjsonobject();
        try {
            JSONObject wordmaker = jsonObject.getJSONObject("wordmaker");
            JSONObject manager;
            String getbesttime;
            // manager aliases the section inside jsonObject, so its edits reach the saved document
            // without being put back.
            manager = wordmaker;
            getbesttime = manager.getString("Level" + numof_levels + "BestTime");
            if (getbesttime.equals("--:--")) {
                manager.remove("Level" + numof_levels + "BestTime");
                manager.put("Level" + numof_levels + "BestTime", newtime);
            } else {
                String[] getbesttimeseperate = getbesttime.split(":");
                String[] newtimeseperate = newtime.split(":");
                int getbesttimeminut = Integer.parseInt(getbesttimeseperate[0]);
                int getbestimesecond = Integer.parseInt(getbesttimeseperate[1]);
                int newtiemminutes = Integer.parseInt(newtimeseperate[0]);
                int newtimesecond = Integer.parseInt(newtimeseperate[1]);
                System.out.println(getbesttimeminut);
                System.out.println(getbestimesecond);
                System.out.println(newtiemminutes);
                System.out.println(newtimesecond);
                if (getbesttimeminut > newtiemminutes) {
                    manager.remove("Level" + numof_levels + "BestTime");
                    manager.put("Level" + numof_levels + "BestTime", newtime);
                } else if (getbesttimeminut >= newtiemminutes) {
                    if (getbestimesecond > newtimesecond) {
                        manager.remove("Level" + numof_levels + "BestTime");
                        manager.put("Level" + numof_levels + "BestTime", newtime);
                    }
                }
            }

            System.out.println(lastlevel);
            System.out.println(numof_levels);
            if (numof_levels >= lastlevel) {
                manager.remove("LastLevel");
                manager.put("LastLevel", numof_levels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println(jsonObject.toString());
        saveJsonobject(jsonObject);
    }

    /**
     * Keeps the faster mm:ss time for one of the twenty "wordpuzzle" levels, using the same
     * comparison, so slower or equal times leave the stored value. It neither reads lastlevel nor
     * touches LastLevel.
     */
    public void updatejson_besttime_wordpuzzle(String newtime , int numof_levels) {
        JSONObject jsonObject = getjsonobject();
        try {
            JSONObject wordpuzzle = jsonObject.getJSONObject("wordpuzzle");
            JSONObject manager;
            String getbesttime;
            manager = wordpuzzle;
            getbesttime = manager.getString("Level" + numof_levels + "BestTime");
            if (getbesttime.equals("--:--")) {
                manager.remove("Level" + numof_levels + "BestTime");
                manager.put("Level" + numof_levels + "BestTime", newtime);
            } else {
                String[] getbesttimeseperate = getbesttime.split(":");
                String[] newtimeseperate = newtime.split(":");
                int getbesttimeminut = Integer.parseInt(getbesttimeseperate[0]);
                int getbestimesecond = Integer.parseInt(getbesttimeseperate[1]);
                int newtiemminutes = Integer.parseInt(newtimeseperate[0]);
                int newtimesecond = Integer.parseInt(newtimeseperate[1]);
                System.out.println(getbesttimeminut);
                System.out.println(getbestimesecond);
                System.out.println(newtiemminutes);
                System.out.println(newtimesecond);
                if (getbesttimeminut > newtiemminutes) {
                    manager.remove("Level" + numof_levels + "BestTime");
                    manager.put("Level" + numof_levels + "BestTime", newtime);
                } else if (getbesttimeminut >= newtiemminutes) {
                    if (getbestimesecond > newtimesecond) {
                        manager.remove("Level" + numof_levels + "BestTime");
                        manager.put("Level" + numof_levels + "BestTime", newtime);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Saves even after a caught JSONException, such as a level outside 1 to 20, in which case
        // the document is rewritten unchanged.
        saveJsonobject(jsonObject);
    }
}
