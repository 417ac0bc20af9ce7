package unnamed;

/**
 * One cell of Select_Category's grid: its image and its name.
 */
public class CategoryItem {
    final int imageRes;
    final String name;

    public CategoryItem(int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }
}
