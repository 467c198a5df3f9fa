/*
 * Holds one entry of a contribution ranking: a long contribution amount paired with a
 * BaseUserModel. It is a response model that can pass between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must agree on order, contribution first and then the
 * user, and CREATOR rebuilds instances through that constructor. Equality and hashing look only at
 * the user's uid, so collections treat two entries for the same user as one whatever their
 * contribution.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.BaseUserModel;

public class ContributionRankModel extends ResponseBaseModel implements Parcelable {

    private long contribution;
    private BaseUserModel userInfo;

    public long getContribution() {
        return contribution;
    }

    public void setContribution(long contribution) {
        this.contribution = contribution;
    }

    public BaseUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BaseUserModel userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.contribution);
        // writeParcelable stores the user's class name with its data, which is why the reader
        // needs a class loader; a null userInfo is written as null and read back as null.
        dest.writeParcelable(this.userInfo, flags);
    }

    public ContributionRankModel() {
    }

    protected ContributionRankModel(Parcel in) {
        this.contribution = in.readLong();
        // BaseUserModel's loader lets the nested Parcelable's class be resolved when the parcel is
        // read in another component.
        this.userInfo = in.readParcelable(BaseUserModel.class.getClassLoader());
    }

    public static final Creator<ContributionRankModel> CREATOR = new Creator<ContributionRankModel>() {
        @Override
        public ContributionRankModel createFromParcel(Parcel source) {
            return new ContributionRankModel(source);
        }

        @Override
        public ContributionRankModel[] newArray(int size) {
            return new ContributionRankModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContributionRankModel) {
            ContributionRankModel model = (ContributionRankModel) obj;
            // Both sides need a non-null user, so if either userInfo is null the result is false,
            // even when obj is this same instance. Example: entries with uid 7 and contributions
            // 100 and 5 compare equal.
            if (userInfo != null && model.getUserInfo() != null && model.getUserInfo().getUid() == userInfo.getUid()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: derived from the user's uid only.
        return userInfo != null ? String.valueOf(userInfo.getUid()).hashCode() : 0;
    }
}
