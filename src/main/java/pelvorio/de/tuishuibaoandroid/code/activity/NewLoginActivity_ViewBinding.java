/*
 * Attaches click listeners to the WeChat, Weibo, login and register views of NewLoginActivity's
 * layout and removes them on unbind. Each view is looked up by id, kept in its own field and given
 * its own listener object holding this binding and the target. No activity fields are assigned, so
 * unbind only clears target and the four listeners.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.LoginClickListener3;
import unnamed.RegistClickListener6;
import unnamed.WechatLoginClickListener;
import unnamed.WeiboLoginClickListener;

public class NewLoginActivity_ViewBinding implements Unbinder {
  public NewLoginActivity target;

  public View wechatView;

  public View weiboView;

  public View loginView;

  public View registView;

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout; the message names
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_login_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new WechatLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_login_weibo, "method 'onClick'");
    weiboView = view;
    view.setOnClickListener(new WeiboLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new LoginClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.bt_regist, "method 'onClick'");
    registView = view;
    view.setOnClickListener(new RegistClickListener6(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so unbind may run only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
