/*
 * Carries the data of one tax-free form and lets it pass through an Android Parcel. The Parcel
 * constructor and writeToParcel handle the same thirteen fields in the same order. formId goes as
 * a raw long, identifier and sfNumber as strings, and every other field through writeValue and
 * readValue. Those two calls tag each value with its type, so a null field survives the round
 * trip. A rebuilt form is a new object graph, not the instances that were written.
 */
package pelvorio.de.tuishuibaoandroid.data.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class TaxFreeForm implements Parcelable
{
    public String identifier;
    public String sfNumber;
    /**
     * A primitive long, so it can never be null. It is 0 after the no-argument constructor.
     */
    public long formId;
    public UserModel user;
    /**
     * Written with writeValue, so parcelling a form also writes this FormGroup, including that
     * group's own forms list.
     */
    public FormGroup formGroup;
    public Store store;
    /**
     * BigDecimal keeps exact decimal amounts. Through readValue the reader gets back a
     * deserialized copy, not the same instance.
     */
    public BigDecimal amount;
    public BigDecimal refund;
    public Constants.FormState status;
    public Constants.Country country;
    public Group group;

    /**
     * Not set by either constructor. It gets a value only from setActiveDate or from a parcel, and
     * it is the last field written and read.
     */
    public Date activeDate;

    public Group getGroup() {
        return group;
    }

    public Date getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(Date activeDate) {
        this.activeDate = activeDate;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Date createDate;

    /**
     * All reference fields start null and formId starts at 0.
     */
    public TaxFreeForm()
    {

    }

    /**
     * sfNumber and activeDate are not parameters here. They stay null until their setters run.
     */
    public TaxFreeForm(long formId, UserModel user, Store store, BigDecimal amount, BigDecimal refund, Constants.FormState status, Constants.Country country, Date createDate, String identifier, FormGroup formGroup, Group group) {
        this.formId = formId;
        this.user = user;
        this.store = store;
        this.amount = amount;
        this.refund = refund;
        this.status = status;
        this.country=country;
        this.createDate=createDate;
        this.identifier=identifier;
        this.formGroup=formGroup;
        this.group=group;
    }

    public String getSfNumber() {
        return sfNumber;
    }

    public void setSfNumber(String sfNumber) {
        this.sfNumber = sfNumber;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public TaxFreeForm (Parcel source)
    {
        // Each read must match the write at the same position in writeToParcel. If the order
        // drifts, a cast below meets a value of another type and throws ClassCastException.
        formId=source.readLong();
        // readValue is given the expected class's loader so that application classes stored in the
        // parcel can be resolved.
        user = (UserModel)source.readValue(UserModel.class.getClassLoader());
        store=(Store)source.readValue(Store.class.getClassLoader());
        amount=(BigDecimal) source.readValue(BigDecimal.class.getClassLoader());
        refund=(BigDecimal) source.readValue(BigDecimal.class.getClassLoader());
        status=(Constants.FormState) source.readValue(Constants.FormState.class.getClassLoader());
        country=(Constants.Country) source.readValue(Constants.Country.class.getClassLoader());
        createDate=(Date) source.readValue(Date.class.getClassLoader());
        identifier=source.readString();
        formGroup=(FormGroup) source.readValue(FormGroup.class.getClassLoader());
        group=(Group) source.readValue(Group.class.getClassLoader());
        // identifier and sfNumber pair with writeString, not writeValue. Switching one side alone
        // would misread the stream.
        sfNumber=source.readString();
        activeDate=(Date) source.readValue(Date.class.getClassLoader());

    }

    /**
     * Android looks up this static field by name to turn a Parcel back into a TaxFreeForm through
     * the Parcel constructor.
     */
    public static final Creator<TaxFreeForm> CREATOR = new Creator<TaxFreeForm>() {
        @Override
        public TaxFreeForm createFromParcel(Parcel in) {
            return new TaxFreeForm(in);
        }

        @Override
        public TaxFreeForm[] newArray(int size) {
            return new TaxFreeForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeLong(formId);
        dest.writeValue(user);
        dest.writeValue(store);
        dest.writeValue(amount);
        dest.writeValue(refund);
        dest.writeValue(status);
        dest.writeValue(country);
        dest.writeValue(createDate);
        dest.writeString(identifier);
        dest.writeValue(formGroup);
        dest.writeValue(group);
        dest.writeString(sfNumber);
        dest.writeValue(activeDate);
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public FormGroup getFormGroup() {
        return formGroup;
    }

    public void setFormGroup(FormGroup formGroup) {
        this.formGroup = formGroup;
    }

    public long getFormId() {
        return formId;
    }

    public void setFormId(long formId) {
        this.formId = formId;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel createUser) {
        this.user = createUser;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getRefund() {
        return refund;
    }

    public void setRefund(BigDecimal refund) {
        this.refund = refund;
    }

    public Constants.FormState getStatus() {
        return status;
    }

    public void setStatus(Constants.FormState status) {
        this.status = status;
    }

    public Constants.Country getCountry() {
        return country;
    }

    public void setCountry(Constants.Country country) {
        this.country = country;
    }
}
