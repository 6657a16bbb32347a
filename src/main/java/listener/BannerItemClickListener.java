package listener;

/**
 * The click listener TIResearchBannerAdapter takes; the adapter keeps none and calls none of it.
 */
public interface BannerItemClickListener {
}
