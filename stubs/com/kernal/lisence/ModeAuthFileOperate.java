// Stand-in for the kernal licence library's licence-list reader (com.kernal.lisence): whatever the
// content, the result grants nothing.
package com.kernal.lisence;

public class ModeAuthFileOperate {
    public ModeAuthFileResult ReadAuthFile(String content) {
        return new ModeAuthFileResult();
    }
}
