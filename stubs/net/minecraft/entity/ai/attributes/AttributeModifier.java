// Stand-in for Minecraft 1.15.2, written from this mod's calls; not Minecraft's code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** The stand-in keeps what the amount does; the id and name only tell modifiers apart in Minecraft. */
public class AttributeModifier {
	public enum Operation {
		ADDITION
	}

	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.amount = amount;
		this.operation = operation;
	}

	public double getAmount() {
		return amount;
	}

	public Operation getOperation() {
		return operation;
	}
}
