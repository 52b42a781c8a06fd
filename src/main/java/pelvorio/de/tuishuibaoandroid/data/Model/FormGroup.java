/*
 * Keeps a named group of tax-free forms with its logistics number and lets the whole group pass
 * between components as an Android Parcel. Android rebuilds the object through CREATOR, which
 * calls the Parcel constructor. That constructor reads the fields back in the order writeToParcel
 * wrote them. The forms list goes through writeList, so each TaxFreeForm in it is written as a
 * value of its own.
 */
package pelvorio.de.tuishuibaoandroid.data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable group of tax-free forms. The parcel holds the id, the name, the forms and the
 * logistics number, in that order. The reading constructor must follow that same order.
 */
public class FormGroup implements Parcelable
{
    public long formGroupId;
    public String formGroupName;
    public String logisticsNumber;

    /**
     * Android finds this static field by its name when it rebuilds a FormGroup from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<FormGroup> CREATOR = new Creator<FormGroup>() {
        @Override
        public FormGroup createFromParcel(Parcel in) {
            return new FormGroup(in);
        }

        @Override
        public FormGroup[] newArray(int size) {
            return new FormGroup[size];
        }
    };

    public long getFormGroupId() {
        return formGroupId;
    }

    public String getFormGroupName() {
        return formGroupName;
    }

    public List<TaxFreeForm> getForms() {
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

    public void setForms(List<TaxFreeForm> forms) {
        this.forms = forms;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    /**
     * Leaves every reference field null, including forms, until the setters or the public fields
     * are used.
     */
    public FormGroup()
    {

    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getForms. The logistics number stays null.
     */
    public FormGroup(long formGroupId, String formGroupName,List<TaxFreeForm> taxFreeForms) {
        this.formGroupId = formGroupId;
        this.formGroupName = formGroupName;
        this.forms=taxFreeForms;

    }

    public List<TaxFreeForm> forms;

    public FormGroup(Parcel in) {
        formGroupId = in.readLong();
        formGroupName = in.readString();

        // readList adds into a list it is given rather than creating one, so a fresh ArrayList is
        // needed first. A group rebuilt from a parcel therefore always has a non-null forms list.
        forms = new ArrayList<>();
        in.readList(forms, TaxFreeForm.class.getClassLoader());
        logisticsNumber = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(formGroupId);
        dest.writeString(formGroupName);
        // writeList writes the size, then each element through writeValue, which the readList call
        // in the constructor expects.
        dest.writeList(forms);
        dest.writeString(logisticsNumber);

    }
}
