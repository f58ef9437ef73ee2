// Stand-in for the page-description interface of the AppLog analytics SDK (the title, path and
// properties its automatic page-view events carry). A screen implements it; nothing here reads it.
package pageinfo;

import org.json.JSONObject;

public interface PageInfoProvider {

    String title();

    String path();

    JSONObject pageProperties();
}
