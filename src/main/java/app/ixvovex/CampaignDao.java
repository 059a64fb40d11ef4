/*
 * Immutable ActionState that carries one estimated finish time as a long. Two instances are equal
 * exactly when their times match. hashCode uses Long.hashCode of the same value, and toString
 * renders it as WithEstimate(estimatedFinishTime=…).
 */
package app.ixvovex;

public final class CampaignDao implements CampaignEntity {
    public final long estimatedFinishTime;

    public CampaignDao(long j) {
        this.estimatedFinishTime = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDao)) {
            return false;
        }
        return this.estimatedFinishTime == ((CampaignDao) obj).estimatedFinishTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.estimatedFinishTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WithEstimate(estimatedFinishTime=");
        return sb.append(this.estimatedFinishTime).append(")").toString();
    }
}
