/*
 * Builds each class that the mod's annotation scan marks with ModElement.Tag, passing this
 * instance, then sorts them by sort id and calls initElements on each in that order. SolrevioMod's
 * registry handlers read the blocks and items lists later, so those lists must be filled by the
 * time this constructor returns.
 */
package solrevio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Makes every class marked {@link ModElement.Tag} with this instance and initialises them in the
 * order of their sort ids; they add the blocks and items that the mod registers.
 */
public class SolrevioModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public SolrevioModElements() throws ReflectiveOperationException {
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(SolrevioModElements.class)
							.newInstance(this));
		// The sort is stable, so elements with equal sort ids keep their scan order: ids 3, 1, 3
		// become 1, 3, 3 with the two 3s unswapped.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SolrevioModElements elements;
		protected final int sortid;

		public ModElement(SolrevioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare rather than subtraction, so a sortid of Integer.MIN_VALUE compared
			// with 1 still orders first instead of overflowing.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
