// Stand-in of Minecraft's DiggerItem: a tool whose attack damage adds the tier's bonus.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    private final float attackDamageBaseline;
    private final float attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        super(tier, properties);
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    public float getAttackDamage() {
        return attackDamageBaseline;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
