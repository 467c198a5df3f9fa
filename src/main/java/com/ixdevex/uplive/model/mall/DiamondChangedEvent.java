package com.ixdevex.uplive.model.mall;

/**
 * Posted after earnings were exchanged for diamonds, so that the pages showing the balances load
 * them again.
 */
public class DiamondChangedEvent {
}
