/*
 * Marker interface that narrows ActionState without adding members; QuotaBlock and CampaignDao
 * implement it.
 */
package app.ixvovex;

public interface CampaignEntity extends ActionState {
}
