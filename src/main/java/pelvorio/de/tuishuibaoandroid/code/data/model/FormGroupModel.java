/*
 * Holds one group of tax-free forms, with its id, name, logistics number and form list, and lets
 * Android pass it between components as a Parcel. writeToParcel and the Parcel constructor must
 * stay mirror images, and CREATOR is the hook the platform calls to rebuild an instance through
 * that constructor.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.data.Model.TaxFreeForm;

public class FormGroupModel implements Parcelable {

    public long formGroupId;
    public String logisticsNumber;
    public String formGroupName;
    public List<TaxFreeFormModel> forms;

    public FormGroupModel() {
    }

    public long getFormGroupId() {
        return formGroupId;
    }

    public String getFormGroupName() {
        return formGroupName;
    }

    public List<TaxFreeFormModel> getForms() {
        return forms;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setFormGroupId(long formGroupId) {
        this.formGroupId = formGroupId;
    }

    public void setFormGroupName(String formGroupName) {
        this.formGroupName = formGroupName;
    }

    public void setForms(List<TaxFreeFormModel> forms) {
        this.forms = forms;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    @Override
    public int describeContents() {
        // Zero means no special content flags: the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, name, logistics number, forms. Any change here needs the same change in
        // FormGroupModel(Parcel), or later fields read the wrong bytes.
        dest.writeLong(this.formGroupId);
        dest.writeString(this.formGroupName);
        dest.writeString(this.logisticsNumber);
        dest.writeList(this.forms);
    }

    /**
     * Leaves logisticsNumber null; callers that need it must set it afterwards with
     * setLogisticsNumber.
     */
    public FormGroupModel(long _id, String _name, List<TaxFreeFormModel> _forms) {
        formGroupId = _id;
        formGroupName = _name;
        forms = _forms;
    }

    public FormGroupModel(Parcel in) {
        this.formGroupId = in.readLong();
        this.formGroupName = in.readString();
        this.logisticsNumber = in.readString();
        // A fresh ArrayList is created first because readList fills the list it is given rather
        // than returning one, so forms is a non-null list after unparceling.
        this.forms = new ArrayList<>();
        in.readList(this.forms, TaxFreeForm.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * empty array of the requested length.
     */
    public static final Parcelable.Creator<FormGroupModel> CREATOR = new Parcelable.Creator<FormGroupModel>() {
        @Override
        public FormGroupModel createFromParcel(Parcel source) {
            return new FormGroupModel(source);
        }

        @Override
        public FormGroupModel[] newArray(int size) {
            return new FormGroupModel[size];
        }
    };
}
