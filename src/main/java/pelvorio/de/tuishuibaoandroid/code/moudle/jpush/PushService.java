/*
 * Subclasses JPush's JCommonService without adding or overriding anything.
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
