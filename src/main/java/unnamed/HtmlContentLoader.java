package unnamed;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads one of the HTML pages that ship in the assets into a WebView.
 */
public class HtmlContentLoader {

    /**
     * The asset that holds the page of this name.
     */
    public static String getSource(String name) {
        return name + ".html";
    }

    /**
     * Reads the page given to execute off the main thread, then shows its HTML in the WebView.
     */
    public static class HtmlLoadTask extends AsyncTask<String, Void, String> {
        private final WebView webView;
        private final AssetManager assets;

        public HtmlLoadTask(WebView webView) {
            this.webView = webView;
            this.assets = webView.getContext().getAssets();
        }

        @Override
        protected String doInBackground(String... sources) {
            ByteArrayOutputStream html = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try (InputStream in = assets.open(sources[0])) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    html.write(buffer, 0, n);
                }
                return html.toString("UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String html) {
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        }
    }
}
