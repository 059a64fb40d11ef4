/*
 * Stateless CampaignEntity, and therefore also an ActionState, with one shared INSTANCE field.
 */
package app.ixvovex;

public final class QuotaBlock implements CampaignEntity {
    public static final QuotaBlock INSTANCE = new QuotaBlock();
}
