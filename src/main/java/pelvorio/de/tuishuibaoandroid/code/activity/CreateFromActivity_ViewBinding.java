/*
 * Binds a CreateFromActivity to its inflated layout. It looks up required views by id in the
 * source view, stores the typed ones into the activity's fields, and gives five clickable views
 * listeners that hold both this binding and the activity. The clickable views are also kept here
 * so that unbind can detach their listeners. unbind clears the activity's fields and can run only
 * once: a second call finds target null and throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.CreateFromFirstClickListener;
import unnamed.CreateFromFourthClickListener;
import unnamed.CreateFromSecondClickListener;
import unnamed.CreateFromSubmitClickListener;
import unnamed.CreateFromThirdClickListener;

public class CreateFromActivity_ViewBinding implements Unbinder {
    public CreateFromActivity target;
    public View deleteLlView;
    public View deleteIvView;
    public View addImgView;
    public View titleBackView;
    public View submitBtnView;

    public CreateFromActivity_ViewBinding(CreateFromActivity target, View source) {
        this.target = target;

        View view;
        target.printEmail = Utils.findRequiredViewAsType(source, R.id.print_email, "field 'printEmail'", EditText.class);
        target.overallNum = Utils.findRequiredViewAsType(source, R.id.overall_num, "field 'overallNum'", EditText.class);
        // The apply view is fetched once as a plain View and then cast, so the same instance
        // serves as the activity's submitBtn and as the holder of the submit listener.
        view = Utils.findRequiredView(source, R.id.apply, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.apply, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new CreateFromSubmitClickListener(this,target));

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new CreateFromFirstClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.reduce, "method 'onClick'");
        // deleteLlView holds the view with id reduce, and deleteIvView below holds the view with
        // id help.
        deleteLlView = view;
        view.setOnClickListener(new CreateFromSecondClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        deleteIvView = view;
        view.setOnClickListener(new CreateFromThirdClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        addImgView = view;
        view.setOnClickListener(new CreateFromFourthClickListener(this,target));
    }

    @Override
    public void unbind() {
        CreateFromActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else is what sends a repeated unbind into the exception
        // above, instead of nulling the fields a second time.
        this.target = null;

        target.printEmail = null;
        target.overallNum = null;
        target.submitBtn = null;
        target.title = null;
        // Each listener is removed before its view reference is dropped, so a click after unbind
        // no longer reaches the activity.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        deleteLlView.setOnClickListener(null);
        deleteLlView = null;
        deleteIvView.setOnClickListener(null);
        deleteIvView = null;
        addImgView.setOnClickListener(null);
        addImgView = null;
    }
}
