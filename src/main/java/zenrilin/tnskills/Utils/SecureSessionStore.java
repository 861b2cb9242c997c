/*
 * Wraps SecurePreferences so screens can store and read the candidate profile, the login flag, the
 * current chapter, the exam selection and per-name descriptions under fixed string keys. An
 * instance holds only the Context it was built with and all values live in the library's storage,
 * so separate instances see the same data. Getters fall back to a hard-coded literal when a key is
 * absent, and setters write one key or several keys in order. A setter and its getter must use
 * exactly the same key, and several similar-looking keys are distinct.
 */
package zenrilin.tnskills.Utils;

import android.content.Context;
import android.util.Log;

import de.adorsys.android.securestoragelibrary.SecurePreferences;
import de.adorsys.android.securestoragelibrary.SecureStorageException;

/**
 * Every setter catches SecureStorageException and only logs it, so a failed write is never reported
 * to the caller.
 */
public class SecureSessionStore {

    /**
     * Only setLoggedIn logs under this tag; every other log line uses "SecureSession".
     */
    private static String tag = "f";
    /**
     * Passed to every SecurePreferences call; the class keeps no other state.
     */
    Context context;



    public SecureSessionStore(Context context) {
        this.context =context;
    }


    /**
     * Reads the key that saveCandidateProfile fills from candidate_pref_job, so the fixed fallback
     * is returned until a profile has been saved.
     */
    public String getPrefJob() {
        return SecurePreferences.getStringValue(context, "pref_job", "hfh");
    }

    /**
     * The key is the name plus "_lndesc", so setLnDescription("java", d) writes "java_lndesc" and
     * getLnDescription("java") returns d. It returns a single space when the key is unset.
     */
    public String getLnDescription(String name) {
        return SecurePreferences.getStringValue(context, name+"_lndesc", " ");
    }

    /**
     * Stored as an int, which getQuestionSize reads back with 15 as its default.
     */
    public void setQuestionSize(int size) {

        try {
            SecurePreferences.setValue(context, "questionsize",size);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * Writes a string under the caller's own key. getRawValue reads it back and returns "-1" when
     * the key is missing.
     */
    public void setValue(String name, String value) {

        try {
            SecurePreferences.setValue(context, name, value);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * The writes run in order inside one try, so if one throws SecureStorageException the keys after
     * it are not written and keep their earlier values.
     */
    public void saveChapterContent(String readpdf,String assignpdf, String video_location, String chapter_name, String chapterid,String courseid, String audio_location){

        try {
            SecurePreferences.setValue(context, "read_pdf", readpdf);
            SecurePreferences.setValue(context, "assign_pdf", assignpdf);
            SecurePreferences.setValue(context, "video_loc", video_location);
            SecurePreferences.setValue(context, "chapter_name", chapter_name);
            // This writes "chapter_id", which getCurrentChapterId reads. setChapterId and
            // getChapterId use the separate key "chapterid", so the two values never overwrite
            // each other.
            SecurePreferences.setValue(context, "chapter_id", chapterid);
            SecurePreferences.setValue(context, "course_id", courseid);
            SecurePreferences.setValue(context, "audioloc", audio_location);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * Writes the profile one key at a time, in order. As in saveChapterContent, a
     * SecureStorageException stops the remaining writes and is only logged. The keys are read back
     * by getCandidateId, getUserName, getPhotoLocation, getMailId, getQualification, getPrefJob,
     * getPrefLocation, getMobile and getCandidateCode.
     */
    public void saveCandidateProfile(String candidate_id,String candidatename,
                                     String candidate_photo_location,
                                     String user_name,
                                     String candidate_qualification,
                                     String candidate_pref_job,
                                     String candidate_pref_location,
                                     String candidate_mobile,
                                     String candidate_code){

        try {
            SecurePreferences.setValue(context, "candidateid", candidate_id);
            SecurePreferences.setValue(context, "name", candidatename);
            SecurePreferences.setValue(context, "photo_location",    candidate_photo_location);
            // user_name is stored under "mailid", so getMailId returns it. candidatename goes to
            // "name", which getUserName returns.
            SecurePreferences.setValue(context, "mailid", user_name);
            SecurePreferences.setValue(context, "Qualification",    candidate_qualification);
            SecurePreferences.setValue(context, "pref_job", candidate_pref_job);
            SecurePreferences.setValue(context, "pref_location",    candidate_pref_location);
            SecurePreferences.setValue(context, "mobile1", candidate_mobile);
            SecurePreferences.setValue(context, "candidatecode", candidate_code);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }


    /**
     * Writes a boolean under the caller's key, and getBoolean reads it back with false as the
     * default. setFlag performs the identical write, so either method can change a key the other
     * one wrote.
     */
    public void setBoolean(String name,boolean value){
        try {
            SecurePreferences.setValue(context, name, value);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }
    /**
     * Stores the flag that isLoggedIn reads. The debug line after the try runs even when the write
     * threw.
     */
    public void setLoggedIn(boolean logggedin) {
        try {
            SecurePreferences.setValue(context, "isLoggedIn", logggedin);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
        Log.d(tag, "User login session modified!");
    }

    public String getPrefLocation() {
        return SecurePreferences.getStringValue(context, "pref_location", "hfh");
    }

    /**
     * Uses the same suffix scheme as the description methods, with "_name", and pairs with
     * setNameFor. It returns a single space when the key is unset.
     */
    public String getNameFor(String name) {
        return SecurePreferences.getStringValue(context, name+"_name", " ");
    }

    public void setLnDescription(String name, String desc) {

        try {
            SecurePreferences.setValue(context, name+"_lndesc", desc);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }
    /**
     * Performs the same write as setBoolean; read the value back with getBoolean.
     */
    public void setFlag(String name, boolean flag){

        try {
            SecurePreferences.setValue(context, name, flag);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getMailId() {
        return SecurePreferences.getStringValue(context, "mailid", "hfh@gmail.jpg");
    }

    /**
     * Pairs with setShortDescription through the "_shdesc" suffix, and returns a single space when
     * the key is unset.
     */
    public String getShortDescription(String name) {
        return SecurePreferences.getStringValue(context, name+"_shdesc", " ");
    }

    public void setNameFor(String name, String s_name) {

        try {
            SecurePreferences.setValue(context, name+"_name", s_name);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getMobile() {
        return SecurePreferences.getStringValue(context, "mobile1", "hfh");
    }

    /**
     * The "-1" fallback lets callers tell an absent key from a stored value, unless "-1" itself
     * was stored.
     */
    public String getRawValue(String name) {
        return SecurePreferences.getStringValue(context, name, "-1");
    }

    public void setShortDescription(String name, String desc) {

        try {
            SecurePreferences.setValue(context, name+"_shdesc", desc);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getCandidateId() {
        return SecurePreferences.getStringValue(context, "candidateid", "candidateid");
    }

    /**
     * Writes testid first, then examlevel. If the first write throws, examlevel keeps its earlier
     * value. getTestId and getExamLevel read these back with the defaults "testid" and "easy".
     */
    public void saveExamInfo(String testid, String exam_level){

        try {
            SecurePreferences.setValue(context, "testid", testid);
            SecurePreferences.setValue(context, "examlevel", exam_level);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * Returns false for any key that was never written.
     */
    public boolean getBoolean(String name) {
        return SecurePreferences.getBooleanValue(context, name, false);
    }

    public String getPhotoLocation() {
        return SecurePreferences.getStringValue(context, "photo_location", "hfh.jpg");
    }

    /**
     * Stored under "Canuserid", which getCanUserId reads back; that getter returns an empty string
     * until this runs.
     */
    public void setCanUserId(String id) {

        try {
            SecurePreferences.setValue(context, "Canuserid", id);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }


    public String getQualification() {
        return SecurePreferences.getStringValue(context, "Qualification", "hfh");
    }

    /**
     * Uses the key "chapterid", which only getChapterId reads; it is not the "chapter_id" written
     * by saveChapterContent.
     */
    public void setChapterId(String chapterId) {

        try {
            SecurePreferences.setValue(context, "chapterid", chapterId);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getAudioLocation() {
        return SecurePreferences.getStringValue(context, "audioloc", "180726241.mp3");
    }

    /**
     * Stored under "chapter_choose". No getter in this class names that key, so readers go through
     * getRawValue("chapter_choose").
     */
    public void setChapterChoose(String s) {
        try {
            SecurePreferences.setValue(context, "chapter_choose", s);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getCandidateCode() {
        return SecurePreferences.getStringValue(context, "candidatecode", "16SCC0612");
    }

    /**
     * Stored under "head_course_banner", which getHeadCourseBanner reads back.
     */
    public void setHeadCourseBanner(String course_thumb) {

        try {
            SecurePreferences.setValue(context, "head_course_banner", course_thumb);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }
    public String getCanUserId() {
        return SecurePreferences.getStringValue(context, "Canuserid", "");
    }

    /**
     * Stores its argument under "head_course_icon", which getHeadCourseIcon reads back.
     */
    public void setHeadCourseIcon(String course_banner) {

        try {
            SecurePreferences.setValue(context, "head_course_icon", course_banner);

        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }
    public String getChapterId() {
        return SecurePreferences.getStringValue(context, "chapterid", "chapterid");
    }

    /**
     * Stores its argument under "head_chapter_id", which getHeadChapterId reads back.
     */
    public void setHeadChapterId(String course_name) {

        try {
            SecurePreferences.setValue(context, "head_chapter_id", course_name);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getExamLevel() {
        return SecurePreferences.getStringValue(context, "examlevel", "easy");
    }

    /**
     * getKeyToken returns an empty string until this has written a value.
     */
    public void setKeyToken(String verifiTok) {
        try {
            SecurePreferences.setValue(context, "Key_Token", verifiTok);
        } catch (SecureStorageException e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * Reads the "chapter_id" key written by saveChapterContent, not the "chapterid" key used by
     * getChapterId.
     */
    public String getCurrentChapterId() {
        return SecurePreferences.getStringValue(context, "chapter_id", "1928838481");
    }

    public String getChapterName() {
        return SecurePreferences.getStringValue(context, "chapter_name", "Study Page");
    }

    public String getCourseId() {
        return SecurePreferences.getStringValue(context, "course_id", "192883848");
    }

    public String getHeadCourseBanner() {
        return SecurePreferences.getStringValue(context, "head_course_banner", "avator");
    }

    public String getHeadCourseIcon() {
        return SecurePreferences.getStringValue(context, "head_course_icon", "banner");
    }

    public String getHeadChapterId() {
        return SecurePreferences.getStringValue(context, "head_chapter_id", "192883848");
    }

    public String getReadPdf() {
        return SecurePreferences.getStringValue(context, "read_pdf", "180127381.pdf");
    }

    public String getVideoLocation() {
        return SecurePreferences.getStringValue(context, "video_loc", "RXNNNhoaxAQ");
    }

    public String getUserName() {
        return SecurePreferences.getStringValue(context, "name", "admin");
    }

    /**
     * Returns 15 until setQuestionSize has stored a value.
     */
    public int getQuestionSize() {
        return SecurePreferences.getIntValue(context, "questionsize",15);
    }

    public String getTestId() {
        return SecurePreferences.getStringValue(context, "testid", "testid");
    }

    public String getKeyToken() {
        return SecurePreferences.getStringValue(context, "Key_Token", "");
    }

    /**
     * Returns false until a setLoggedIn(true) write succeeds.
     */
    public boolean isLoggedIn() {
        return SecurePreferences.getBooleanValue(context, "isLoggedIn", false);
    }
}
