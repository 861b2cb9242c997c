// Stand-in for the file downloader library's entry point (shortened name c.b.g_2): builds download
// requests and pauses, resumes and reports them by id.
package c.b;

import c.b.q.a_2;

public class g_2 {
    /** A request that downloads url into dirPath/fileName. */
    public static a_2.Builder a(String url, String dirPath, String fileName) {
        return new a_2.Builder(url, dirPath, fileName);
    }

    /** The status of the download with this id. */
    public static k a(int id) {
        a_2 request = a_2.find(id);
        return request == null ? k.UNKNOWN : request.status();
    }

    /** Pauses the download with this id. */
    public static void b(int id) {
        a_2 request = a_2.find(id);
        if (request != null) request.pause();
    }

    /** Resumes the download with this id. */
    public static void c(int id) {
        a_2 request = a_2.find(id);
        if (request != null) request.resume();
    }
}
