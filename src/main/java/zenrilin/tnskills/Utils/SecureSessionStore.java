package zenrilin.tnskills.Utils;

import android.content.Context;
import android.util.Log;

import d.a.a.a.d_2;
import d.a.a.a.e_2;

/**
 * Every setter catches e_2 and only logs it, so a failed write is never reported to the caller.
 */
public class SecureSessionStore {

    private static String tag = "f";
    Context context;



    public SecureSessionStore(Context context) {
        this.context =context;
    }


    public String getPrefJob() {
        return d_2.a(context, "pref_job", "hfh");
    }

    /**
     * The key is name plus "_lndesc", so "math" gives "math_lndesc", the same key setLnDescription
     * builds.
     */
    public String getLnDescription(String name) {
        return d_2.a(context, name+"_lndesc", " ");
    }

    public void setQuestionSize(int size) {

        try {
            d_2.b(context, "questionsize",size);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public void setValue(String name, String value) {

        try {
            d_2.c(context, name, value);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * The writes run in order inside one try, so if one throws e_2 the keys after it are not
     * written and keep their earlier values.
     */
    public void saveChapterContent(String readpdf,String assignpdf, String video_location, String chapter_name, String chapterid,String courseid, String audio_location){

        try {
            d_2.c(context, "read_pdf", readpdf);
            d_2.c(context, "assign_pdf", assignpdf);
            d_2.c(context, "video_loc", video_location);
            d_2.c(context, "chapter_name", chapter_name);
            // getCurrentChapterId reads "chapter_id"; getChapterId reads the separate "chapterid"
            // key written by setChapterId.
            d_2.c(context, "chapter_id", chapterid);
            d_2.c(context, "course_id", courseid);
            d_2.c(context, "audioloc", audio_location);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * Keys differ from the parameter names: user_name goes to "mailid" (getMailId) and
     * candidatename to "name" (getUserName).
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
            d_2.c(context, "candidateid", candidate_id);
            d_2.c(context, "name", candidatename);
            d_2.c(context, "photo_location",    candidate_photo_location);
            d_2.c(context, "mailid", user_name);
            d_2.c(context, "Qualification",    candidate_qualification);
            d_2.c(context, "pref_job", candidate_pref_job);
            d_2.c(context, "pref_location",    candidate_pref_location);
            d_2.c(context, "mobile1", candidate_mobile);
            d_2.c(context, "candidatecode", candidate_code);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }


    /**
     * Makes the same call as setFlag; either pairs with getBoolean.
     */
    public void setBoolean(String name,boolean value){
        try {
            d_2.b(context, name, value);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }
    public void setLoggedIn(boolean logggedin) {
        try {
            d_2.b(context, "isLoggedIn", logggedin);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
        // Logged even when the write above threw.
        Log.d(tag, "User login session modified!");
    }

    public String getPrefLocation() {
        return d_2.a(context, "pref_location", "hfh");
    }

    /**
     * The "_name" suffix keeps this key distinct from the plain "name" key, even when name is
     * empty.
     */
    public String getNameFor(String name) {
        return d_2.a(context, name+"_name", " ");
    }

    public void setLnDescription(String name, String desc) {

        try {
            d_2.c(context, name+"_lndesc", desc);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }
    public void setFlag(String name, boolean flag){

        try {
            d_2.b(context, name, flag);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getMailId() {
        return d_2.a(context, "mailid", "hfh@gmail.jpg");
    }

    /**
     * The key is name plus "_shdesc", the same key setShortDescription builds.
     */
    public String getShortDescription(String name) {
        return d_2.a(context, name+"_shdesc", " ");
    }

    public void setNameFor(String name, String s_name) {

        try {
            d_2.c(context, name+"_name", s_name);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getMobile() {
        return d_2.a(context, "mobile1", "hfh");
    }

    public String getRawValue(String name) {
        return d_2.a(context, name, "-1");
    }

    public void setShortDescription(String name, String desc) {

        try {
            d_2.c(context, name+"_shdesc", desc);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getCandidateId() {
        return d_2.a(context, "candidateid", "candidateid");
    }

    public void saveExamInfo(String testid, String exam_level){

        try {
            d_2.c(context, "testid", testid);
            d_2.c(context, "examlevel", exam_level);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * name can be any key written by setBoolean or setFlag, or "isLoggedIn" from setLoggedIn.
     */
    public boolean getBoolean(String name) {
        return d_2.a(context, name, false);
    }

    public String getPhotoLocation() {
        return d_2.a(context, "photo_location", "hfh.jpg");
    }

    public void setCanUserId(String id) {

        try {
            d_2.c(context, "Canuserid", id);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }


    public String getQualification() {
        return d_2.a(context, "Qualification", "hfh");
    }

    public void setChapterId(String chapterId) {

        try {
            d_2.c(context, "chapterid", chapterId);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getAudioLocation() {
        return d_2.a(context, "audioloc", "180726241.mp3");
    }

    public void setChapterChoose(String s) {
        try {
            d_2.c(context, "chapter_choose", s);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getCandidateCode() {
        return d_2.a(context, "candidatecode", "16SCC0612");
    }

    public void setHeadCourseBanner(String course_thumb) {

        try {
            d_2.c(context, "head_course_banner", course_thumb);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }
    public String getCanUserId() {
        return d_2.a(context, "Canuserid", "");
    }

    /**
     * The value is stored under "head_course_icon" whatever the parameter is called, and
     * getHeadCourseIcon returns it.
     */
    public void setHeadCourseIcon(String course_banner) {

        try {
            d_2.c(context, "head_course_icon", course_banner);

        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }
    public String getChapterId() {
        return d_2.a(context, "chapterid", "chapterid");
    }

    /**
     * The value is stored under "head_chapter_id" and read back by getHeadChapterId.
     */
    public void setHeadChapterId(String course_name) {

        try {
            d_2.c(context, "head_chapter_id", course_name);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    public String getExamLevel() {
        return d_2.a(context, "examlevel", "easy");
    }

    public void setKeyToken(String verifiTok) {
        try {
            d_2.c(context, "Key_Token", verifiTok);
        } catch (e_2 e) {
            Log.d("SecureSession", e.toString());

        }
    }

    /**
     * This reads "chapter_id" from saveChapterContent, not "chapterid".
     */
    public String getCurrentChapterId() {
        return d_2.a(context, "chapter_id", "1928838481");
    }

    public String getChapterName() {
        return d_2.a(context, "chapter_name", "Study Page");
    }

    public String getCourseId() {
        return d_2.a(context, "course_id", "192883848");
    }

    public String getHeadCourseBanner() {
        return d_2.a(context, "head_course_banner", "avator");
    }

    public String getHeadCourseIcon() {
        return d_2.a(context, "head_course_icon", "banner");
    }

    public String getHeadChapterId() {
        return d_2.a(context, "head_chapter_id", "192883848");
    }

    public String getReadPdf() {
        return d_2.a(context, "read_pdf", "180127381.pdf");
    }

    public String getVideoLocation() {
        return d_2.a(context, "video_loc", "RXNNNhoaxAQ");
    }

    public String getUserName() {
        return d_2.a(context, "name", "admin");
    }

    public int getQuestionSize() {
        return d_2.a(context, "questionsize",15);
    }

    public String getTestId() {
        return d_2.a(context, "testid", "testid");
    }

    public String getKeyToken() {
        return d_2.a(context, "Key_Token", "");
    }

    public boolean isLoggedIn() {
        return d_2.a(context, "isLoggedIn", false);
    }
}
