/*
 * A WebView that enables JavaScript, installs its own page and chrome clients, and exposes a
 * JsBridge to scripts under the name demo. Static helpers resolve a brand's file to a local path
 * or remote URL, run a WebViewTask on the view's handler after initialising ApkInstaller, and turn
 * a script alert into a non-cancelable dialog. onBack steps back through page history and finishes
 * the hosting activity when none is left.
 */
package com.fendafen.zzss480.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.fendafen.zzss480.db.BrandRepository;
import com.fendafen.zzss480.model.BrandInfo;
import com.fendafen.zzss480.util.ApkInstaller;

import java.util.List;

public class MiniWebView extends WebView
{
  protected Handler handler;
  Context context;
  String currentUrl = "";

  public MiniWebView(Context paramContext)
  {
    super(paramContext);
    this.handler = new Handler();
    this.context = paramContext;
    setUpWebView();
  }

  public MiniWebView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.handler = new Handler();
    this.context = paramContext;
    setUpWebView();
  }

  static String getBrandFileUrl(String brandId, String fileName)
  {
    // Searches the shared BrandRepository list by id and returns null when no brand has that id.
    List brands = BrandRepository.getInstance().brands;
    for (int index = 0; index < brands.size(); index++)
    {
      BrandInfo brand = (BrandInfo)brands.get(index);
      if (!brand.brandId.equals(brandId))
        continue;
      // brands in state "end" are read from the local brandzip folder, others from their base url
      if ("end".equals(brand.state))
        return "/data/data/com.fendafen.zzss480/brandzip/" + brand.folderName + "/" + fileName;
      // Adds a slash only when it is missing, so a base of brands/x or brands/x/ both give
      // brands/x/index.html.
      String baseUrl = brand.baseUrl.endsWith("/") ? brand.baseUrl : brand.baseUrl + "/";
      return baseUrl + fileName;
    }
    return null;
  }

  private void setUpWebView()
  {
    setHorizontalScrollBarEnabled(false);
    // The cache is cleared every time a view is built.
    clearCache(true);
    setScrollBarStyle(0);
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    getSettings().setJavaScriptEnabled(true);
    setWebViewClient(new WebViewClientImpl(this));
    setWebChromeClient(new WebChromeClientImpl(this));
    // Page scripts reach JsBridge through the global object named demo.
    addJavascriptInterface(new JsBridge(this), "demo");
  }

  static void postTask(MiniWebView view, Context context, String value)
  {
    ApkInstaller.init(context);
    view.handler.post(new WebViewTask(view, context, value));
  }

  static void showAlert(MiniWebView view, WebView webView, String message, JsResult result)
  {
    // Because the dialog cannot be cancelled, it closes only through the positive button, whose
    // AlertConfirmListener holds the JsResult.
    new AlertDialog.Builder(webView.getContext()).setTitle("alert").setMessage(message)
        .setPositiveButton("确定", new AlertConfirmListener(view, result)).setCancelable(false).create().show();
  }

  public void onBack()
  {
    // With no history left, the context is cast to Activity and finished, so the view must be
    // created with an Activity context.
    if ((this != null) && (canGoBack()))
    {
      goBack();
      requestFocus();
      return;
    }
    ((Activity)this.context).finish();
  }

}
