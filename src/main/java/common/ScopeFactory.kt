package common

// Missing from the first commit: AddVirtualOtpFragment's name for the view-model provider o.getEdgeEffectFactory.
typealias ScopeFactory = o.getEdgeEffectFactory
